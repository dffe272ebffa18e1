package com.rennovik.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * api.PresignedUrlApi and api.AwsUploadApi: an upload address and form fields, the multipart upload
 * itself (answered in the S3 XML the app's TikXml model reads), the stored files, placeholder
 * images for the seed's pictures and the image addresses the code names, and api.AvatarApi (the ad events, kept in
 * the order they came).
 */
final class UploadArea extends Area {
    UploadArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.post("/api/v2/project-warranty-review/{id}/presigned-url", q -> presign(q, "review"));
        r.post("/api/v2/projects/{id}/posts/presigned-url", q -> presign(q, "post"));
        r.post("/api/v2/message/presigned-url", q -> presign(q, "message"));
        r.post("/api/v2/user/profile/presigned/post-url", q -> presign(q, "profile"));
        r.post("/api/v2/project/{id}/report/presigned-url", q -> presign(q, "report"));
        r.post("/uploads", q -> {
            Map<String, Part> parts = multipart(q);
            Part key = parts.get("key");
            Part file = parts.get("file");
            if (key == null || file == null) throw ApiError.bad("the form needs a key and a file");
            String name = new String(key.bytes, StandardCharsets.UTF_8);
            if (!s.uploads.containsKey(name) || s.uploads.get(name) != null) throw new ApiError(403, "AccessDenied", "unknown upload key");
            // The stored type comes from the file part's own Content-Type header, and the form's
            // Content-Type field is ignored; S3 works the other way round and takes an object's
            // content type from that form field.
            s.uploads.put(name, new Store.Upload(file.type, file.bytes));
            // Here the ETag is the hex of Arrays.hashCode over the file's bytes. S3 gives the MD5
            // digest of the object in hex for a plain single-part upload.
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PostResponse><Location>" + s.base + "uploads/" + name
                    + "</Location><Bucket>uploads</Bucket><Key>" + name + "</Key><ETag>\"" + Integer.toHexString(java.util.Arrays.hashCode(file.bytes))
                    + "\"</ETag></PostResponse>";
            // The XML body is sent with 201 every time. S3 answers a form POST with 204 and no
            // body unless the form asks for 201 through success_action_status.
            q.status = 201;
            return new Router.Raw(201, "application/xml", xml.getBytes(StandardCharsets.UTF_8), null);
        });
        r.get("/uploads/{key}", q -> {
            Store.Upload u = s.uploads.get(q.var("key"));
            if (u == null) throw ApiError.notFound("file " + q.var("key"));
            return new Router.Raw(200, u.type == null ? "application/octet-stream" : u.type, u.bytes, null);
        });
        r.get("/images/{name}", q -> new Router.Raw(200, "image/png", placeholder(q.var("name")), null));
        r.get("/heroes/{name}", q -> new Router.Raw(200, "image/png", placeholder(q.var("name")), null));
        r.get("/static/badge/{name}", q -> new Router.Raw(200, "image/png", placeholder(q.var("name")), null));
        r.get("/default_avatar.png", q -> new Router.Raw(200, "image/png", placeholder("default_avatar"), null));
        r.get("/avt", q -> {
            Map<String, String> event = new LinkedHashMap<>();
            q.query.forEach((k, v) -> event.put(k, v.get(0)));
            s.adEvents.add(event);
            if (Router.verbose) System.err.println("stub-server: ad event " + s.adEvents.size() + " " + event);
            return Json.tree(String.valueOf(s.adEvents.size()));
        });
    }

    /** PostUrlElement: where to post the file and the form fields (the key the file will be stored under). */
    private JsonObject presign(Req q, String kind) {
        q.user();
        JsonObject body = q.json();
        String format = q.str(body, "mediaFormat") != null ? q.str(body, "mediaFormat").replaceAll("[^A-Za-z0-9]", "") : "jpeg";
        String key = kind + "-" + UUID.randomUUID() + "." + format;
        s.uploads.put(key, null);
        JsonObject fields = Json.o("key", key, "Content-Type", "image/" + format, "acl", "public-read");
        return Json.ok(Json.o("url", s.base + "uploads", "fields", fields));
    }

    static final class Part {
        String type;
        byte[] bytes;
    }

    /** multipart/form-data parts by name. */
    private static Map<String, Part> multipart(Req q) {
        String type = q.header("Content-Type");
        if (type == null || !type.contains("boundary=")) throw ApiError.bad("multipart/form-data expected");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        byte[] b = q.body;
        int at = indexOf(b, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int next = indexOf(b, boundary, start);
            if (next < 0) break;
            int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(b, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.bytes = java.util.Arrays.copyOfRange(b, headerEnd + 4, next - 2);
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition") && line.contains("name=\"")) {
                    int i = line.indexOf("name=\"") + 6;
                    name = line.substring(i, line.indexOf('"', i));
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            if (name != null) parts.put(name, part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small solid-colour PNG whose colour comes from the name. */
    static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
