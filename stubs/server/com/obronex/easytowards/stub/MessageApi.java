package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A company's (by {@code ent_user_id}) system messages, newest first, seeded from {@code stubs/data/messages.json}:
 * {@code ent_message_list} (20 a page; past the last "暂无消息"), {@code ent_message_view} (marks it read),
 * {@code ent_message_delete} ({@code ids} "1, 2").
 */
public class MessageApi {

    /** A message; status "0" = unread. */
    public static class Message {
        public String id;
        public String title;
        public String add_time;
        public String summary;
        public String content;
        public String status;
    }

    private final Map<String, List<Message>> messages;

    MessageApi(StubServer server) {
        messages = StubServer.seed("messages.json", new TypeToken<Map<String, List<Message>>>() { }.getType());
        server.on("ent_message_list", this::list);
        server.on("ent_message_view", this::view);
        server.on("ent_message_delete", this::delete);
    }

    /** The company's messages now. */
    public synchronized List<Message> of(String uid) {
        return messages.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Message find(String uid, String id) {
        for (Message message : of(uid)) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        return null;
    }

    private JsonObject list(JsonObject request) {
        return StubServer.page(request, of(StubServer.str(request, "ent_user_id")), StubServer.PAGE_SIZE, "暂无消息");
    }

    private JsonObject view(JsonObject request) {
        Message message = find(StubServer.str(request, "ent_user_id"), StubServer.str(request, "id"));
        if (message == null) {
            return StubServer.fail("消息不存在");
        }
        message.status = "1";
        return StubServer.ok("", Collections.singletonList(message));
    }

    private JsonObject delete(JsonObject request) {
        String uid = StubServer.str(request, "ent_user_id");
        int deleted = 0;
        for (String id : Arrays.asList(StubServer.str(request, "ids").split(","))) {
            Message message = find(uid, id.trim());
            if (message != null && of(uid).remove(message)) {
                deleted++;
            }
        }
        return deleted == 0 ? StubServer.fail("请选择要删除的消息") : StubServer.reply(deleted, "操作成功", null);
    }
}
