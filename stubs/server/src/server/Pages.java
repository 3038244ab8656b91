package server;

/*
 * 后台替身（backend stand-in）的移动端页面：用户协议、隐私政策、课程介绍、学习技能、在线老师、班级任务的测评页，
 * 还有一门课的介绍页（show_<课程号>.do，见 course），纯 HTML。
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Pages {

    private Pages() {
    }

    /** 路径（已合并重复的斜杠）对应的页面；没有这个页面时为 null。 */
    static String page(String path) {
        if (!path.startsWith("/portalmobile/")) return null;
        String rest = path.substring("/portalmobile/".length());
        switch (rest) {
            case "mobile/userprotocol.do":
                return html("用户协议",
                        "<p>欢迎使用本应用。本协议是您与本应用之间关于使用本应用服务的约定。</p>"
                                + "<p>一、账号：您用手机号注册账号，并对账号下的行为负责。</p>"
                                + "<p>二、内容：课程、音频、图片等内容仅供您个人学习使用。</p>"
                                + "<p>三、付费：付费内容以购买页面所示为准，未支付的订单不会开通任何服务。</p>");
            case "html/other/privacy.html":
                return html("隐私政策",
                        "<p>我们只收集提供服务所必需的信息：手机号、昵称、头像、孩子的学习记录。</p>"
                                + "<p>这些信息只用于登录、保存学习进度和展示学习报告，不会出售给任何第三方。</p>"
                                + "<p>您可以在“我的”页面修改资料，或联系客服注销账号。</p>");
            case "html/course/courseintro_RECOMMED.html":
                return html("课程介绍", "<p>课程由短小的学习步骤组成：听、读、跟读、练习和作业。</p>");
            case "html/course/guide.html":
                return html("学习技能",
                        "<p>每天学一课，按顺序完成课里的听、读、跟读、练习和作业，跟读时请孩子大声说出来。</p>"
                                + "<p>学过的课可以随时回看，每周和孩子一起把这周的课复习一遍。</p>");
            case "html/course/tips.html":
                return html("在线老师",
                        "<p>学习中有问题，可以在“我的”页面找专属客服，加客服微信后说明孩子学的课程，客服会请老师回复您。</p>"
                                + "<p>也可以在“设置”的意见反馈里留言，老师会在一个工作日内回复。</p>");
            case "html/task/evaluation.html":
                return html("绘本阅读小测评", "<p>1. Brown Bear 看见了什么？</p><p>2. 说出三种颜色的英文。</p>");
            default:
                return null;
        }
    }

    /** 一门课的介绍页：课程名、副标题、价格和课件。 */
    static String course(JsonObject course, JsonArray lessons) {
        StringBuilder body = new StringBuilder("<p>" + OrdersApi.SUB_DESC + "</p><p>价格：¥"
                + OrdersApi.yuan(Store.str(course, "course_price")) + "元</p><h2>课程内容</h2><ol>");
        for (JsonElement e : lessons) {
            body.append("<li>").append(Store.str(e.getAsJsonObject(), "lesson_name")).append("：")
                    .append(Store.str(e.getAsJsonObject(), "lesson_desc")).append("</li>");
        }
        return html(Store.str(course, "course_name"), body.append("</ol>").toString());
    }

    static String notFound() {
        return html("页面不存在", "<p>您访问的页面不存在。</p>");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1>" + body + "</body></html>";
    }
}
