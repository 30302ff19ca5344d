package com.obronex.easytowards.ui.activity;

import android.view.View;

// Referenced classes of package com.obronex.easytowards.ui.activity:
//            SetPasswordActivity

 class SetPasswordSecondDismissListener implements cn.jalmeza.nbdialog.a.c {
    final SetPasswordActivity activity;

    SetPasswordSecondDismissListener(SetPasswordActivity setPasswordActivity) {
        super();
        activity = setPasswordActivity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View view) {
        dialog.dismiss();
    }
}
