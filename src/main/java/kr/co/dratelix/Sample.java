/*
 * Calls CT_CLI's encryptEncCert and decryptEncCert on one instance: it decrypts a fixed payload,
 * encrypts a sample message, then decrypts the same fixed payload again, printing each result to
 * standard output. Every call gets the same cert_file and cust_key.
 */
package kr.co.dratelix;

/**
 *
 *    CT_CLI_EXAMPLE
 *
 *    NOTE : CT_CLI 라이브러리를 이용하여 암/복호화를 하기 위한 연동 샘플입니다.
 *
 */

public class Sample
{
    public static void main(String[] args)
    {
        // A single instance serves all three calls, so any state it keeps carries across them.
        CT_CLI c = new CT_CLI();

        String cert_file = "E66DCEB95BFBD45DF9DFAEEBCB092B5DC2EB3BF0";
        String cust_key = "P0010";
        // The message mixes Hangul, Latin letters, symbols and digits, and is printed before
        // encryption so the input shows next to the result.
        String msg = "가나다라ABC!@#1234";

        //복호화
        String enc_data_dec = c.decryptEncCert(
				cert_file,
				cust_key,                                                    //cust_key 값
				"00400010",
				"ZW5jX2luZm89czBCQmRteEtWWVNSV0hNTDRUZnY3TWlRWnBvTEdFMzVYVDVZMVpZeERVRFpIUWVRUHlvK3IwRVA4aVNlWW8zaDVRamRZVENxWGJDVkw3dyszdVRYeW9lRFFDRksvVG1HUWN2QnlBRUF3RjlHWXJrV0dyMkFiSU15UkUzQVlEbUFqRDEzdHdBaFZSbUVHSXdnWEsxUlJaRkhoSWhRUlpTTFhjdHdBYTZQbk9vPR9lbmNfZGF0YT10d1FoUk42MS9GUzNnMENhWk9ldkRHNW9namFyRFFrbURiRU0yNnVFVzY4SU1oRkZ3ZFlpT2hyR0tabTE1SHFJSU1KK0E3bUQ1NXc5ald1TnZTL2tXV0VUZm15T096UEVDTTN0eDdZWEpTL3IvVERoV3loeDBBL3dqVFpTY3BrWVo2WHN4VjZjTG5oanNYL0tKanRwRXBXcWUydmxqaXhTaE5ZMXFLbVRJM3pEZ0FGU2tFRzAyb3NRdUhra1NiWTZDbWFXMVZSS1BoWHJrNWJybHB5azN1V2R6dk5tRGU0cW1BWnVST05jZ3ZUNXRxTmZxUVVnVFlKS0VEMmk2TGtSNTNkTHhDRG1PQmZxWjh0aktCbGRmQkhIZHIzSEtud0Z5TWxEU2RCeGQ4OD0="
        );
        System.out.println(enc_data_dec);

        //암호화
        System.out.println(msg);
        // The third argument is a fixed value that differs from the "00400010" passed to both
        // decrypt calls.
        String enc_data_enc = c.encryptEncCert(
				cert_file,
				cust_key,                                                    //cust_key 값
				"20130130199649",
				msg
        );
        System.out.println(enc_data_enc);

        //복호화
        enc_data_dec = c.decryptEncCert(
				cert_file,
				cust_key,                                                    //cust_key 값
				"00400010",
				"ZW5jX2luZm89czBCQmRteEtWWVNSV0hNTDRUZnY3TWlRWnBvTEdFMzVYVDVZMVpZeERVRFpIUWVRUHlvK3IwRVA4aVNlWW8zaDVRamRZVENxWGJDVkw3dyszdVRYeW9lRFFDRksvVG1HUWN2QnlBRUF3RjlHWXJrV0dyMkFiSU15UkUzQVlEbUFqRDEzdHdBaFZSbUVHSXdnWEsxUlJaRkhoSWhRUlpTTFhjdHdBYTZQbk9vPR9lbmNfZGF0YT10d1FoUk42MS9GUzNnMENhWk9ldkRHNW9namFyRFFrbURiRU0yNnVFVzY4SU1oRkZ3ZFlpT2hyR0tabTE1SHFJSU1KK0E3bUQ1NXc5ald1TnZTL2tXV0VUZm15T096UEVDTTN0eDdZWEpTL3IvVERoV3loeDBBL3dqVFpTY3BrWVo2WHN4VjZjTG5oanNYL0tKanRwRXBXcWUydmxqaXhTaE5ZMXFLbVRJM3pEZ0FGU2tFRzAyb3NRdUhra1NiWTZDbWFXMVZSS1BoWHJrNWJybHB5azN1V2R6dk5tRGU0cW1BWnVST05jZ3ZUNXRxTmZxUVVnVFlKS0VEMmk2TGtSNTNkTHhDRG1PQmZxWjh0aktCbGRmQkhIZHIzSEtud0Z5TWxEU2RCeGQ4OD0="
        );
        System.out.println(enc_data_dec);
    }
}
