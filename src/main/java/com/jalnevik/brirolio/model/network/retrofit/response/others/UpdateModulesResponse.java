/*
 * Reply holding the list of modules the server offers.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.others;

import com.jalnevik.brirolio.bean.hybird.ModuleBean;

import java.util.List;

public class UpdateModulesResponse {
    public List<ModuleBean> modules;
}
