/*
 * Gson type token that captures the full generic type Commonbean<List<MyBean>>, so the list's
 * element type survives for parsing; it holds a MemberExplainResponseListener.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MyBean;

import java.util.List;

class MemberExplainType extends TypeToken<Commonbean<List<MyBean>>> {
  final MemberExplainResponseListener owner;

  MemberExplainType(MemberExplainResponseListener owner) {
    this.owner = owner;
  }
}
