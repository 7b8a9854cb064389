/*
 * Creates a Tink KeyHandle from a key, an id and a proto key status. The status is converted to
 * Tink's own status type before the superclass receives it.
 */
package keys;

import com.google.crypto.tink.internal.KeyStatusTypeProtoConverter;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.tinkkey.KeyHandle;
import com.google.crypto.tink.tinkkey.TinkKey;

public final class KeyWithStatus extends KeyHandle {

  public KeyWithStatus(TinkKey key, KeyStatusType status, int id) {
    super(key, KeyStatusTypeProtoConverter.fromProto(status), id);
  }
}
