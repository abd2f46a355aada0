/*
 * Signs bytes with SHA256withRSA under a Base64 PKCS#8 private key, and checks a Base64 signature
 * against a Base64 X.509 public key.
 */
package com.huawei;

import java.security.*;
import java.security.spec.*;
import static java.util.Base64.*;

public class RSAUtil {

    public static String sha256WithRsa(byte[] data, String privateKey) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(getDecoder().decode(privateKey))));
        signature.update(data);
        return getEncoder().encodeToString(signature.sign());
    }

    /**
     * Unlike sha256WithRsa, which throws, any failure here returns false, from bad Base64 to a
     * malformed key.
     */
    public static boolean doCheck(String content, String sign, String publicKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(getDecoder().decode(publicKey))));
            // The content is hashed as UTF-8 bytes, so non-ASCII text verifies only if the signer
            // also passed UTF-8 bytes to sha256WithRsa.
            signature.update(content.getBytes("UTF-8"));
            return signature.verify(getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }
}
