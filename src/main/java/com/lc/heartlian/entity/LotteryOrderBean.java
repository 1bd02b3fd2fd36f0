/*
 * Prize-order response with private fields behind getters and setters: LotteryOrderBean wraps a
 * DataBean, which wraps a MemberBean. The nested classes are static, so each can be built with new
 * on its own, with no outer instance. Every field keeps its Java default until assigned: null for
 * objects and 0 for ints.
 */
package com.lc.heartlian.entity;

public class LotteryOrderBean {

    /**
     * A primitive int, so a missing code reads as 0 and cannot be told apart from a real 0.
     */
    private int              code;
    private DataBean         data;
    private String           message;

    /**
     * The getters return the stored references as they are. A DataBean obtained from getData is
     * the same object the bean holds, so changes made through it change this bean's state.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The setters store their argument without checks and accept null and any int.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds the prize, the recipient's address parts, the shipment fields and the member. The
     * address parts are separate Strings, and no method here joins them.
     */
    public static class DataBean {

        private String        goods_type;
        private String        prize_title;
        private String        address;
        private String        area;
        private String        express_number;
        private String        express_value;
        /**
         * member_id is a String here but an int in MemberBean. Comparing the two needs a
         * conversion such as Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String        member_id;
        private String        order_number;
        private String        status;
        private String        attr;
        private String        create_time;
        /**
         * quantity is text, so arithmetic on it needs parsing first.
         */
        private String        quantity;
        private String        file;
        private String        name;
        private String        phone;
        private String        city;
        private String        province;
        private String        street;
        /**
         * Null until assigned, so callers must check getMember before calling getNickname on it.
         */
        private MemberBean    member;

        /**
         * Each getter in DataBean returns its field unchanged; none of them formats, trims or
         * combines values.
         */
        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getAttr() {
            return attr;
        }

        public String getCity() {
            return city;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getExpress_value() {
            return express_value;
        }

        public String getFile() {
            return file;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getName() {
            return name;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrize_title() {
            return prize_title;
        }

        public String getProvince() {
            return province;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getStatus() {
            return status;
        }

        public String getStreet() {
            return street;
        }

        /**
         * The setters overwrite the field directly and perform no validation.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public void setExpress_value(String express_value) {
            this.express_value = express_value;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrize_title(String prize_title) {
            this.prize_title = prize_title;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        /**
         * Static, so it can be created without a DataBean; its int member_id reads 0 when it was
         * never set.
         */
        public static class MemberBean {

            private int     member_id;
            private String  nickname;

            public int getMember_id() {
                return member_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
