// Stand-in for the identity-verification SDK's BaseActivity, which no registry serves: only what
// the project's liveness screen uses.
package com.ixrevan.sns.core.presentation;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import butterknife.ButterKnife;

/**
 * Shows getLayoutId and binds the subclass's views with ButterKnife.
 */
public abstract class BaseActivity<VM extends ViewModel> extends AppCompatActivity {

    public abstract VM getViewModel();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    public CharSequence getTextResource(@StringRes int id) {
        return getText(id);
    }
}
