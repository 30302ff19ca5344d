/*
 * Gson type token that captures Commonbean<List<MessageBean>>, keeping the list element type for
 * parsing message content; it holds a MessageContentResponseListener.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.MessageBean;

import java.util.List;

class MessageContentType extends TypeToken<Commonbean<List<MessageBean>>> {
  final MessageContentResponseListener owner;

  MessageContentType(MessageContentResponseListener owner) {
    this.owner = owner;
  }
}
