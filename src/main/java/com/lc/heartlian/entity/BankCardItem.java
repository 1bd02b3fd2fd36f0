/*
 * Serializable bank-card record with owner, bank name, card_number, card_number_enc and remark
 * strings.
 */
package com.lc.heartlian.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable {
    public String card_id ;
    public String card_bank_owner ;
    public String card_bank_name ;
    public String card_number ;
    public String card_number_enc ;
    public String card_remark ;
}
