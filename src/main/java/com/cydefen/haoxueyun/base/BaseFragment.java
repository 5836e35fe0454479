/*
 * Gives every fragment one start-up order. onCreateView inflates setLayout() without attaching it
 * to the container, binds the views to that root, and runs initData(view) and initView() before
 * returning the view. onDestroyView releases the bindings, and it can run while the fragment lives
 * on, so a later onCreateView binds again. The loading dialog is built on the host activity and
 * kept between views. Dialogs and toasts are skipped when no activity or context is attached.
 */
package com.cydefen.haoxueyun.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.ui.view.LoadingDialog;
import com.cydefen.haoxueyun.until.LoadingDialogUntil;
import com.cydefen.haoxueyun.until.toast.RxToast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Common base of the fragments: inflates setLayout(), binds the views, then runs initData(view)
 * and initView(); shows the loading dialog and the toasts on its activity.
 */
public abstract class BaseFragment extends Fragment {

    public LoadingDialog loadingDialog;
    private Unbinder baseUnbinder;

    public abstract int setLayout();

    public abstract void initData(View view);

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        baseUnbinder = ButterKnife.bind(this, view);
        initData(view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
        super.onDestroyView();
    }

    public void showLoading(String messageText) {
        // getActivity() is null once the fragment is detached, for example when a late reply calls
        // this, and the dialog cannot be built without it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUntil.buildLoading(getActivity(), messageText);
        } else {
            loadingDialog.setText(messageText);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showError(String errorMsg) {
        // Toasts need a context, so after detaching, messages are dropped rather than shown.
        if (getContext() != null) {
            RxToast.error(getContext(), errorMsg).show();
        }
    }

    public void showInformation(String msg) {
        if (getContext() != null) {
            RxToast.info(getContext(), msg).show();
        }
    }
}
