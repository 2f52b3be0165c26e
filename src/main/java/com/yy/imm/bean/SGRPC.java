/*
 * Plain data holders for RPC results: an AES key and IV pair kept as strings, and a country record
 * with id, native and English names and language code, each with a toString that prints every
 * field.
 */
package com.yy.imm.bean;

public class SGRPC {


    public static class AesKeyAndIV {
        public String aesKey;
        public String aesIV;

        @Override
        public String toString() {
            return "AesKeyAndIV{" +
                    "aesKey='" + aesKey + '\'' +
                    ", aesIV='" + aesIV + '\'' +
                    '}';
        }
    }


    public static class Country{
        public long countryId;
        public String nativeName;
        public String englishName;
        public String langCode;

        @Override
        public String toString() {
            return "Country{" +
                    "countryId=" + countryId +
                    ", nativeName='" + nativeName + '\'' +
                    ", englishName='" + englishName + '\'' +
                    ", langCode='" + langCode + '\'' +
                    '}';
        }
    }



}
