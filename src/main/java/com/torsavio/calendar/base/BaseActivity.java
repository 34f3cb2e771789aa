package com.torsavio.calendar.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torsavio.calendar.huangli.HuangliApi;

/**
 * The calendar screens' template: the layout of getLayoutId, ButterKnife bindings, then initData and
 * initView. The almanac is initialised first, so a screen started on its own can read it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HuangliApi.initHuangli(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public abstract void initData();

    public abstract void initView();

    public abstract int getLayoutId();
}
