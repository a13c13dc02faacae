// Stand-in for androidx.security.crypto.MasterKeys of androidx security-crypto, which no registry
// serves: only what the project uses. The key itself is kept by EncryptedSharedPreferences.
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class MasterKeys {

    private static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder(
            MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeys() {
    }

    /**
     * Returns the spec's alias; the key under it is made on first use of the alias.
     */
    public static String getOrCreate(KeyGenParameterSpec keyGenParameterSpec) {
        return keyGenParameterSpec.getKeystoreAlias();
    }
}
