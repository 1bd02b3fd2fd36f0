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
            check(!"2".equals(q.s("rise")) && !"1".equals(q.s("invoice_type")) || !q.s("taxer_number").isEmpty(), "请填写纳税人识别号");
            for (String f : FIELDS) inv.addProperty(f, q.s(f));
            if ("1".equals(q.s("rise")) && "0".equals(q.s("invoice_type"))) inv.addProperty("taxer_number", "");
            return ok("修改成功");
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
}
