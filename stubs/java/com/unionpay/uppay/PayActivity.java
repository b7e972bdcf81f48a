// Stand-in for the UnionPay (云闪付) SDK's payment screen (not served by any registry).
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

/** Answers at once: "cancel" (unpaid) unless a test set UPPayAssistEx.testPayResult. */
public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = UPPayAssistEx.testPayResult == null ? "cancel" : UPPayAssistEx.testPayResult;
        setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
        finish();
    }
}
