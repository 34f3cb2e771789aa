package com.torsavio.security.clean.ui.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torsavio.security.clean.R;
import com.melrilin.punch.app.market.activity.BaseActivity;

import unnamed.AgreementManager;

public class AboutActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_about);

        Toolbar toolbar = findViewById(R.id.toolbar_notification);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.setting_about));

        TextView versionTxt = findViewById(R.id.version);
        versionTxt.setText("1.0.3");

        TextView userPolicy = findViewById(R.id.terms_of_use);
        StringBuffer policyBuf = new StringBuffer();
        policyBuf.append("<u>").append(getResources().getString(R.string.policy)).append("</u>");
        userPolicy.setText(Html.fromHtml(policyBuf.toString()));
        userPolicy.setTextColor(getResources().getColor(R.color.colorAccent));
        userPolicy.setClickable(true);
        userPolicy.setOnClickListener(this::openUserAgreement);

        TextView privacyPolicy = findViewById(R.id.txt_privacy_policy);
        StringBuffer privacyBuf = new StringBuffer();
        privacyBuf.append("<u>").append(getResources().getString(R.string.privacy_policy)).append("</u>");
        privacyPolicy.setText(Html.fromHtml(privacyBuf.toString()));
        privacyPolicy.setTextColor(getResources().getColor(R.color.colorAccent));
        privacyPolicy.setClickable(true);
        privacyPolicy.setOnClickListener(this::openPrivacyPolicy);
    }

    private void openUserAgreement(View view) {
        if (!isFinishing()) {
            AgreementManager.getInstance(getApplicationContext()).showUserAgreement(this);
        }
    }

    private void openPrivacyPolicy(View view) {
        if (!isFinishing()) {
            AgreementManager.getInstance(getApplicationContext()).showPrivacyPolicy(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if ((item.getItemId() == android.R.id.home) && !isFinishing()) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
