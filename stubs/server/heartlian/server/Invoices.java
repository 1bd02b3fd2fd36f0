package heartlian.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/**
 * Invoices of orders ("invoices": invoice_type 0 plain / 1 VAT, rise 1 personal / 2 company, billing_type 0 not issued /
 * 1 issued / 2 reversed): details, editing while not issued, and the titles used before.
 */
final class Invoices {
    static final String[] FIELDS = {"rise", "rise_name", "taxer_number", "invoice_type", "detail_type", "address", "phone", "bank", "account",
            "consignee_name", "consignee_phone", "address_province", "address_city", "address_area", "address_street", "address_details"};

    static void routes(Server s) {
        s.on("invoice_explain/detail", MEMBER, q -> {
            JsonObject o = q.db.get("orders", "order_attach_id", q.s("order_attach_id"), "订单不存在");
            check(s(o, "member_id").equals(q.memberId()), "订单不存在");
            JsonObject inv = q.db.get("invoices", "order_attach_id", s(o, "order_attach_id"), "该订单没有发票"), r = inv.deepCopy();
            r.addProperty("order_attach_number", s(o, "order_attach_number"));
            r.addProperty("is_added_value_tax", s(inv, "invoice_type"));
            return ok("", "result", r);
        });
        s.on("invoice_explain/editInvoice", MEMBER, q -> {
            JsonObject inv = q.db.get("invoices", "invoice_id", q.s("invoice_id"), "发票不存在");
            check(s(inv, "member_id").equals(q.memberId()), "发票不存在");
            check("0".equals(s(inv, "billing_type")), "发票已开具，不能修改");
            q.need("rise_name", "请填写发票抬头");
            check(titled(q::s), "请填写纳税人识别号");
            for (String f : FIELDS) inv.addProperty(f, q.s(f));
            if ("1".equals(q.s("rise")) && "0".equals(q.s("invoice_type"))) inv.addProperty("taxer_number", "");
            return ok("修改成功");
        });
        s.on("invoice_explain/type", MEMBER, q -> {
            JsonObject st = q.db.get("stores", "store_id", q.s("store_id"), "店铺不存在");
            return ok("", "result", obj("is_added_value_tax", i(st, "is_added_value_tax")));
        });
        s.on("invoice_explain/getRiseHistory", MEMBER, q -> {
            Map<String, JsonObject> personal = new LinkedHashMap<>(), company = new LinkedHashMap<>(), tax = new LinkedHashMap<>();
            for (JsonObject inv : q.db.where("invoices", i -> s(i, "member_id").equals(q.memberId()) && !s(i, "rise_name").isEmpty())) {
                if ("1".equals(s(inv, "invoice_type"))) tax.put(s(inv, "rise_name"), pick(inv, "rise_name", "taxer_number", "address", "phone", "bank", "account"));
                else if ("2".equals(s(inv, "rise"))) company.put(s(inv, "rise_name"), pick(inv, "rise_name", "taxer_number"));
                else personal.put(s(inv, "rise_name"), pick(inv, "rise_name"));
            }
            return okResult("", obj("personal", personal.values(), "company", company.values(), "tax", tax.values()));
        });
    }

    /** Whether a company or VAT title carries its taxpayer number. */
    static boolean titled(java.util.function.Function<String, String> f) {
        return !"2".equals(f.apply("rise")) && !"1".equals(f.apply("invoice_type")) || !f.apply("taxer_number").trim().isEmpty();
    }

    /** Stores the invoice asked for on the confirm page (the store's invoice_set) with the order; answers is_invoice, "1" or "0". */
    static String attach(Req q, JsonObject store, JsonObject order) {
        if (store.get("invoice_set") == null || !store.get("invoice_set").isJsonObject()) return "0";
        JsonObject set = store.getAsJsonObject("invoice_set"), inv = pick(set, FIELDS);
        check(!s(set, "rise_name").isEmpty(), "请填写发票抬头");
        check(titled(k -> s(set, k)), "请填写纳税人识别号");
        for (String k : new String[]{"invoice_id", "order_attach_id", "member_id"}) inv.addProperty(k, k.equals("invoice_id") ? q.db.id() : s(order, k));
        for (String k : new String[]{"billing_type", "invoice_open_type"}) inv.addProperty(k, "0");
        for (String k : new String[]{"download_links", "express_value", "express_number"}) inv.addProperty(k, "");
        inv.addProperty("create_time", s(order, "create_time"));
        q.db.table("invoices").add(inv);
        return "1";
    }
}
