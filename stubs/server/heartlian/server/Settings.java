package heartlian.server;

import java.util.ArrayList;
import java.util.List;

import static heartlian.server.J.*;
import static heartlian.server.Server.*;

/** Settings header, feedback, the shared picture upload (files sent as fields "0", "1", ...) and the review video upload. */
final class Settings {
    static void routes(Server s) {
        s.on("setting/index", MEMBER, q -> okResult("", pick(q.member, "avatar", "nickname", "username")));
        s.on("setting/feedback", MEMBER, q -> {
            q.db.table("feedback").add(obj("member_id", q.memberId(), "type", q.s("type"), "contact", q.need("contact", "请输入手机或邮箱"),
                    "content", q.need("content", "请输入反馈内容"), "file", q.s("file")));
            return ok("提交成功");
        });
        s.on("image/app_upload", MEMBER, q -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; q.files.containsKey(String.valueOf(i)); i++) urls.add(q.upload(String.valueOf(i)));
            check(!urls.isEmpty(), "请选择图片");
            return ok("上传成功", "url", String.join(",", urls));
        });
        s.on("image/upload_video", MEMBER, q -> {
            byte[] b = q.files.get("video");
            check(b != null && b.length > 0, "请选择视频");
            String name = q.db.id() + ".mp4", url = q.server.url() + "upload/" + name;
            q.db.uploads.put(name, b);
            return ok("上传成功", "url", url, "view_url", url);
        });
    }
}
