/*
 * Seals a UTF-8 message with AES-GCM under a key derived by HMAC-SHA256 from three strings, and
 * opens such sealed strings again. Both public methods get their cipher from the shared helper, so
 * a sealed string opens only when all three strings match the ones used to seal it. The sealed
 * form is Base64 of an envelope text that holds the Base64 IV and the ciphertext as name=value
 * fields joined by 0x1F. Any failure returns null instead of throwing.
 */
package kr.co.dratelix;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 *
 *    CT_CLI
 *
 *    NOTE : cert_file, cust_key, 세 번째 값으로 만든 키로 암/복호화를 합니다.
 *           봉투 : Base64("enc_info=<IV>" + 0x1F + "enc_data=<암호문>")
 *
 */

public class CT_CLI
{
    private static final String SEP = "\u001F";

    public String encryptEncCert(String cert_file, String cust_key, String number, String msg)
    {
        try
        {
            // 12 bytes is the usual GCM nonce length; a fresh random IV per call keeps one key
            // from reusing a nonce.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            // GCM appends its 16-byte tag, so sealing the 3-byte "msg" gives 19 bytes of
            // ciphertext.
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, cert_file, cust_key, number, iv).doFinal(msg.getBytes(StandardCharsets.UTF_8));
            String envelope = "enc_info=" + encode(iv) + SEP + "enc_data=" + encode(enc);
            return encode(envelope.getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            // Any exception, including a null argument, ends here as null.
            return null;
        }
    }

    public String decryptEncCert(String cert_file, String cust_key, String number, String data)
    {
        try
        {
            String enc_info = null;
            String enc_data = null;
            // A part without '=' gives idx -1, so substring throws and the method returns null; if
            // a name repeats, the last value wins.
            for (String part : new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8).split(SEP))
            {
                // 첫 '=' 앞이 항목 이름
                int idx = part.indexOf('=');
                String name = part.substring(0, idx);
                if (name.equals("enc_info")) enc_info = part.substring(idx + 1);
                if (name.equals("enc_data")) enc_data = part.substring(idx + 1);
            }
            // A missing field leaves its value null, and decoding it throws, so the method returns
            // null.
            byte[] iv = Base64.getDecoder().decode(enc_info);
            byte[] dec = cipher(Cipher.DECRYPT_MODE, cert_file, cust_key, number, iv).doFinal(Base64.getDecoder().decode(enc_data));
            return new String(dec, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            // 열리지 않는 봉투
            return null;
        }
    }

    private static Cipher cipher(int mode, String cert_file, String cust_key, String number, byte[] iv) throws Exception
    {
        // 키 : cert_file 로 cust_key + 세 번째 값을 HMAC-SHA256
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(cert_file.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The 32-byte HMAC output becomes an AES-256 key.
        byte[] key = mac.doFinal((cust_key + SEP + number).getBytes(StandardCharsets.UTF_8));
        // GCM 태그로 다른 키의 봉투는 항상 거부
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    private static String encode(byte[] bytes)
    {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
