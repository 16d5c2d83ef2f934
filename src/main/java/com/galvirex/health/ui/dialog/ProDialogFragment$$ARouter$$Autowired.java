/*
 * Copies the "title" and "url" entries of a ProDialogFragment's argument Bundle into its
 * dialogTitle and dialogUrl fields when ARouter injects that fragment.
 */
package com.galvirex.health.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProDialogFragment substitute = (ProDialogFragment)target;
    // With no arguments Bundle both fields keep their current values, and a missing key also keeps
    // the current value because it is passed as getString's default.
    if (substitute.getArguments() != null) {
      substitute.dialogTitle = substitute.getArguments().getString("title", substitute.dialogTitle);
      substitute.dialogUrl = substitute.getArguments().getString("url", substitute.dialogUrl);
    }
  }
}
