package com.lc.heartlian.entity;

import java.util.List;

/**
 * Read-only model of a response with an int code and a data block that holds three lists of title
 * records. Fields are private, with getters and no setters, so only reflective parsing can fill
 * them. Each snake_case field name must match its key. A key absent from the input leaves its
 * field null, so getData and each list getter can return null.
 */
public class BillHistoryBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The three lists grow in detail from one record type to the next, and any of them can be null
     * when its key is missing.
     */
    public static class DataBean {
        private List<PersonData> personal;
        private List<CompanyData> company;
        private List<TaxData> tax;

        public List<PersonData> getPersonal() {
            return personal;
        }

        public List<CompanyData> getCompany() {
            return company;
        }

        public List<TaxData> getTax() {
            return tax;
        }

        /**
         * Holds only rise_name. CompanyData adds taxer_number, and TaxData adds address, phone,
         * bank and account.
         */
        public static class PersonData {
            private String rise_name;

            public String getRise_name() {
                return rise_name;
            }
        }

        public static class CompanyData {
            private String rise_name;
            private String taxer_number;

            public String getRise_name() {
                return rise_name;
            }

            public String getTaxer_number() {
                return taxer_number;
            }
        }

        public static class TaxData {
            private String rise_name;
            private String taxer_number;
            private String address;
            private String phone;
            private String bank;
            private String account;

            public String getRise_name() {
                return rise_name;
            }

            public String getTaxer_number() {
                return taxer_number;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getBank() {
                return bank;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
