package com.jalnevik.brirolio.bean.user.kyc;

import java.util.Map;
import java.util.Objects;

/**
 * The KYC document form kept between visits: the names entered and, per certificate type, the
 * document number and photos.
 */
public class CertPicInfoBean {
    public String given_name;
    public String surname;
    public String full_name;
    public Map<String, CertPicDetailBean> cert_detail;

    // Callers compare hash codes to see whether the cached form changed.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CertPicInfoBean)) return false;
        CertPicInfoBean that = (CertPicInfoBean) o;
        return Objects.equals(given_name, that.given_name)
                && Objects.equals(surname, that.surname)
                && Objects.equals(full_name, that.full_name)
                && Objects.equals(cert_detail, that.cert_detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(given_name, surname, full_name, cert_detail);
    }
}
