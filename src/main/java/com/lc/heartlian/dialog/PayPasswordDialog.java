/*
 * Presents a six-digit payment password pad at the bottom of the screen, with a price line and
 * links to set, change or recover the password. A 12-cell GridView fed by keyList and wordList
 * drives input. Digit taps fill the six passwordViews left to right through inputIndex, the
 * backspace cell empties them right to left, and a watcher on the sixth box assembles the password
 * once it fills. All views are built in onCreate, so the constructor values and the listener must
 * be in place before the dialog is first shown. Cancel and dismiss events are forwarded to
 * PayPasswordListener.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.ChangePayPswActivity;
import com.lc.heartlian.activity.ForgetPayPswActivity;
import com.lc.heartlian.activity.SetPayPswActivity;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayPasswordDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /**
     * The six digit boxes, created in onCreate; passwordViews[5] carries the watcher that
     * completes entry.
     */
    private TextView[] passwordViews;
    /**
     * keyList holds each of the 12 cells' label under "name": "1" to "9", "", "0", "". The grid
     * draws wordList's "word" values shifted one cell to the right.
     */
    private ArrayList<Map<String, String>> keyList;
    private ArrayList<Map<String, String>> wordList;
    //当前输入的TextView指针
    private int inputIndex = -1;
    // 当前键盘上传递的返回值
    private String payPassword;
    // 设置/修改密码按钮
    private TextView changePswText;
    /**
     * Any value other than "0" counts as a password being set; it selects the set or change
     * screen, the button label, and whether a full entry reaches the listener.
     */
    private String pswStatus = "0";//0:未设置密码
    public String payInfo;
    public String price;
    /**
     * onCancel, onDismiss and the cancel button call this without a null check, so it must be set
     * before the dialog can close; only the completion path checks it.
     */
    public PayPasswordListener listener;
    private GridView keyboardGrid;

    /**
     * Caches the four views of one key cell so recycled cells skip findViewById.
     */
    public final class KeyViewHolder {
        public TextView keyView;
        public TextView wordView;
        public RelativeLayout bgLayout;
        public RelativeLayout ivLayout;
    }

    //自定义每个键的功能
    BaseAdapter keyAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return keyList.size();
        }

        @Override
        public Object getItem(int position) {
            return keyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            KeyViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_gride, null);
                // Scales only freshly inflated cells; recycled ones were scaled when first
                // created.
                ScaleHelper.getInstance().scale((ViewGroup) convertView);
                holder = new KeyViewHolder();
                holder.keyView = (TextView) convertView
                        .findViewById(R.id.btn_keys);
                holder.wordView = (TextView) convertView
                        .findViewById(R.id.btn_words);
                holder.bgLayout = (RelativeLayout) convertView
                        .findViewById(R.id.rl_bg);
                holder.ivLayout = (RelativeLayout) convertView.findViewById(R.id.rl_iv);
                convertView.setTag(holder);
            } else {
                holder = (KeyViewHolder) convertView.getTag();
            }

            holder.keyView.setText(keyList.get(position).get("name"));
            try {
                if (position >= 0) {
                    holder.ivLayout.setVisibility(View.GONE);
                    // Cell n shows wordList[n-1], so key "2" at position 1 gets "ABC" and key "9"
                    // at position 8 gets "WXYZ"; position 0 asks for index -1, which throws and is
                    // swallowed by the catch, so key "1" gets no letters.
                    holder.wordView.setText(wordList.get(position - 1)
                            .get("word"));
                }
            } catch (Exception expection) {
                // 第一个键没有对应的字母，越界时忽略
            }
            // Position 9 is the blank cell left of 0: it gets the selector_key_del background, is
            // disabled, and is ignored by the click handler.
            if (position == 9) {
                holder.ivLayout.setVisibility(View.GONE);
                holder.keyView
                        .setBackgroundResource(R.drawable.selector_key_del);
                holder.keyView.setEnabled(false);
                holder.bgLayout.setBackgroundColor(getContext().getResources().getColor(R.color.rl_bg));
            }
            if (position == 10) {
                holder.ivLayout.setVisibility(View.GONE);
                holder.keyView.setGravity(Gravity.CENTER);
            }
            // Position 11 is the backspace cell and the only one that shows ivLayout, which the
            // block above hides for every cell.
            if (position == 11) {
                holder.ivLayout.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    };

    // 初始化键盘
    private void initKeyboard() {

        // Builds 12 entries, with i = 1..12 mapping to grid positions 0..11. i = 1..9 take their
        // own digit as label, i = 11 takes "0", and i = 10 and 12 are blank. Only i = 1..8 get a
        // letter group, so wordList[8..11] are empty maps.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            Map<String, String> wordMap = new HashMap<>();

            if (i < 10) {
                if (i == 1) {
                    wordMap.put("word", "ABC");
                } else if (i == 2) {
                    wordMap.put("word", "DEF");
                } else if (i == 3) {
                    wordMap.put("word", "GHI");
                } else if (i == 4) {
                    wordMap.put("word", "JKL");
                } else if (i == 5) {
                    wordMap.put("word", "MNO");
                } else if (i == 6) {
                    wordMap.put("word", "PQRS");
                } else if (i == 7) {
                    wordMap.put("word", "TUV");
                } else if (i == 8) {
                    wordMap.put("word", "WXYZ");
                }
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            // Both lists grow in the same step, so index i-1 refers to the same cell in each.
            keyList.add(map);
            wordList.add(wordMap);
        }

        keyboardGrid.setAdapter(keyAdapter);
        keyboardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Digit cells are positions 0 to 8 and 10; position 9 falls to the else branch and
                // does nothing.
                if (position < 11 && position != 9) { // 点击0~9按钮

                    // The pre-increment writes slot inputIndex+1, so inputIndex is -1..4 before
                    // the write and 0..5 after; a seventh digit, with inputIndex at 5, is dropped.
                    if (inputIndex >= -1 && inputIndex < 5) { // TextView数字的范围0~5

                        passwordViews[++inputIndex].setText(keyList.get(position).get(
                                        "name"));
                    }
                } else {
                    if (position == 11) { // 点击退格键
                        // Clears the last filled slot, then steps back; at -1 nothing is filled
                        // and the tap is ignored. Example: after three digits inputIndex is 2, and
                        // one backspace empties slot 2 and leaves it at 1.
                        if (inputIndex - 1 >= -1) { // 退格键的条件

                            passwordViews[inputIndex--].setText("");
                        }
                    }
                }
            }
        });

    }

    /**
     * Empties all six boxes and resets the cursor; needs onCreate to have run. Emptying box 6
     * re-fires its watcher with empty text, which the length check skips.
     */
    public void clearPassword() {
        for (int i = 0; i < passwordViews.length; i++) {
            passwordViews[i].setText("");
        }
        inputIndex = -1;
    }

    /**
     * Only stores values; the views that show them are created later in onCreate.
     */
    public PayPasswordDialog(Context context, String pswStatus, String payInfo, String price) {
        super(context);
        this.pswStatus = pswStatus;
        this.payInfo = payInfo;
        this.price = price;
    }

    /**
     * Returns the last six-digit string assembled by the watcher, or null before any full entry.
     */
    public String getPayPassword() {
        return payPassword;
    }

    public PayPasswordDialog setListener(PayPasswordListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Affects later clicks and completions only; the set/change label is written once in onCreate.
     */
    public void setPswStatus(String pswStatus) {
        this.pswStatus = pswStatus;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        listener.cancel();
    }

    @Override
    public void onClick(View v) {
        // dismiss runs after the switch for every click, which fires onDismiss and so
        // listener.dismiss.
        switch (v.getId()) {
            case R.id.keyboard_cancel:
                // The cancel button reports cancel and then, through dismiss, dismiss as well.
                listener.cancel();
                this.dismiss();
                break;
            case R.id.keyword_changepsw:
                // Status "0" opens the set-password screen with extra status 0; any other status
                // opens the change-password screen.
                if (pswStatus.equals("0")) {
                    getContext().startActivity(new Intent(getContext(), SetPayPswActivity.class).putExtra("status", 0));
                } else {
                    getContext().startActivity(new Intent(getContext(), ChangePayPswActivity.class));
                }
                this.dismiss();
                break;
            case R.id.keyword_forgetpsw:
                if (pswStatus.equals("0")) {
                    ToastUtilsKt.showShortToast(getContext(), "您还没有设置支付密码,请先设置支付密码");
                } else {
                    getContext().startActivity(new Intent(getContext(), ForgetPayPswActivity.class));
                }
                this.dismiss();
                break;
            default:
                break;
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);

        findViewById(R.id.keyboard_cancel).setOnClickListener(this);

        TextView moneyText = (TextView) findViewById(R.id.tv_price);
        moneyText.setText("¥" + price);

        changePswText = (TextView) findViewById(R.id.keyword_changepsw);
        changePswText.setOnClickListener(this);
        changePswText.setText(pswStatus.equals("0") ? "设置密码" : "修改密码");
        findViewById(R.id.keyword_forgetpsw).setOnClickListener(this);

        // The lists must exist before initKeyboard fills them and the adapter reads their size.
        keyList = new ArrayList<>();
        wordList = new ArrayList<>();
        // 初始化弹出框
        passwordViews = new TextView[6];
        passwordViews[0] = (TextView) findViewById(R.id.tv_pass1);
        passwordViews[1] = (TextView) findViewById(R.id.tv_pass2);
        passwordViews[2] = (TextView) findViewById(R.id.tv_pass3);
        passwordViews[3] = (TextView) findViewById(R.id.tv_pass4);
        passwordViews[4] = (TextView) findViewById(R.id.tv_pass5);
        passwordViews[5] = (TextView) findViewById(R.id.tv_pass6);
        keyboardGrid = (GridView) findViewById(R.id.gv_keybord);

        initKeyboard();

        // Watches only the last box, so completion fires when the sixth digit is written.
        passwordViews[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length 1 means a digit was just entered; clearing by backspace or clearPassword
                // gives length 0 and is skipped. The six trimmed texts are joined, so boxes
                // 1,2,3,4,5,6 give "123456".
                if (editable.toString().length() == 1) {
                    String strPwd = "";
                    for (int i = 0; i < 6; i++) {
                        strPwd = strPwd + passwordViews[i].getText().toString().trim();
                    }
                    payPassword = strPwd;
                    // With no listener the password is stored but no one is notified; with status
                    // "0" the entry is dropped and the boxes reset instead of being reported.
                    if (listener != null) {
                        if (pswStatus.equals("0")) {
                            ToastUtilsKt.showShortToast(getContext(), "您还没有设置支付密码,请先设置支付密码");
                            clearPassword();
                        } else {
                            listener.onPasswordComplete(payPassword);
                        }
                    }
                }
            }
        });

        // Registers the dialog as its own dismiss and cancel listener so both events reach
        // PayPasswordListener.
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.dismiss();
    }

    /**
     * cancel and dismiss mirror the dialog events; onPasswordComplete receives the six digits once
     * the last box fills while a password is set.
     */
    public interface PayPasswordListener {
        void cancel();

        void dismiss();

        void onPasswordComplete(String payPassword);
    }
}
