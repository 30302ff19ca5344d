/*
 * Gson type token that captures Commonbean<List<MyBean>> for MyQrCode data and keeps a
 * MyQrCodeResponseListener reference.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MyBean;

import java.util.List;

class MyQrCodeType extends TypeToken<Commonbean<List<MyBean>>> {
  final MyQrCodeResponseListener owner;

  MyQrCodeType(MyQrCodeResponseListener owner) {
    this.owner = owner;
  }
}
