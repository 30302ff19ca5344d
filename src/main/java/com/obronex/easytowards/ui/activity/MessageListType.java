/*
 * Gson type token that captures Commonbean wrapping a list of MessageBean, so Gson sees the full
 * generic type; it holds a MessageListResponseListener.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MessageBean;

import java.util.List;

class MessageListType extends TypeToken<Commonbean<List<MessageBean>>> {
  final MessageListResponseListener owner;

  MessageListType(MessageListResponseListener owner) {
    this.owner = owner;
  }
}
