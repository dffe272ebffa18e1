/*
 * Routes an incoming web URI to an app screen and reports whether it handled it. For the main
 * service host, the first path segment picks the route. Pledges, discover and single-segment
 * project links become app deep-link strings passed to MainActivity, collections opens
 * CollectionsActivity, and onboarding is accepted without starting any screen. Other hosts go out
 * through an ACTION_VIEW intent. A false result means nothing was launched; any exception also
 * yields false.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rennovik.app.MainActivity;
import com.rennovik.app.home.projects.collections.CollectionsActivity;
import com.rennovik.app.project.ProjectDetailActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.base.ActivityLauncher;
import network.ApiUrl;

public final class WebLinkHandler {
    /**
     * openInMain only changes how a single-segment project link opens. Boolean.TRUE sends it to
     * MainActivity as a deep link, while null or FALSE opens ProjectDetailActivity directly;
     * Objects.equals handles null here.
     */
    public static final boolean handleDeepLink(Uri uri, Context context, Boolean openInMain) {
        try {
            String authority = uri.getAuthority();
            // Matches when the link's authority contains the authority parsed from the ApiUrl.of
            // result, so subdomains also pass here and are filtered further down. A null authority
            // goes to the else branch.
            if (authority != null && authority.contains(Uri.parse(ApiUrl.of("https://crowdfund.example/")).getAuthority())) {
                List<String> pathSegments = uri.getPathSegments();
                if (!pathSegments.isEmpty()) {
                    String firstSegment = pathSegments.get(0);
                    // Segments matching this pattern (four characters starting with 20), or the
                    // year-plus-four-digits pattern below, are left unhandled and fall through to
                    // the final false.
                    if (!(firstSegment != null && firstSegment.length() != 0
                            && Pattern.matches("^20[0-9]{2}$", firstSegment))) {
                        String yearSegment = pathSegments.get(0);
                        if (!(yearSegment != null && yearSegment.length() != 0
                                && Pattern.matches("^year[0-9]{4}$", yearSegment))) {
                            // Accepted as handled without starting anything.
                            if (Objects.equals(pathSegments.get(0), "onboarding")) {
                                return true;
                            }
                            if (Objects.equals(pathSegments.get(0), "pledges")) {
                                // A bare /pledges link opens the pledge list; any deeper path
                                // opens one pledge.
                                if (pathSegments.size() == 1) {
                                    Intent listIntent = new Intent(context, MainActivity.class);
                                    listIntent.putExtra("ExtraParameterDeepLink", "rennovik://rennovik.view/pledge/list");
                                    ActivityLauncher listLauncher = new ActivityLauncher(context, listIntent, -1, null, null);
                                    listLauncher.withNewTaskFlags();
                                    listLauncher.launch();
                                    return true;
                                }
                                // The id is the last segment, not the second: /pledges/abc/123
                                // yields pledge?id=123. Only this route also marks the intent as
                                // coming from a web link.
                                String pledgeLink = "rennovik://rennovik.view/pledge?id=" + pathSegments.get(pathSegments.size() - 1);
                                Intent pledgeIntent = new Intent(context, MainActivity.class);
                                pledgeIntent.putExtra("ExtraParameterFromWebLink", Boolean.TRUE);
                                pledgeIntent.putExtra("ExtraParameterDeepLink", pledgeLink);
                                ActivityLauncher pledgeLauncher = new ActivityLauncher(context, pledgeIntent, -1, null, null);
                                pledgeLauncher.withNewTaskFlags();
                                pledgeLauncher.launch();
                                return true;
                            }
                            if (Objects.equals(pathSegments.get(0), "discover")) {
                                StringBuilder builder = new StringBuilder("rennovik://rennovik.view/");
                                builder.append("discover?");
                                // Copies the query into the deep link. Names are written as they
                                // are, and each value is the first for that name, decoded by
                                // getQueryParameter and encoded again with Uri.encode. For
                                // example, ?q=a%20b&sort=new gives discover?q=a%20b&sort=new, and
                                // with no query the link ends in a bare question mark.
                                Iterator<String> iterator = uri.getQueryParameterNames().iterator();
                                boolean isFirst = true;
                                while (iterator.hasNext()) {
                                    String parameterName = iterator.next();
                                    // An ampersand goes before every pair except the first.
                                    if (!isFirst) {
                                        builder.append("&");
                                    }
                                    builder.append(parameterName + "=" + Uri.encode(uri.getQueryParameter(parameterName)));
                                    isFirst = false;
                                }
                                Intent discoverIntent = new Intent(context, MainActivity.class);
                                String discoverLink = builder.toString();
                                discoverIntent.putExtra("ExtraParameterDeepLink", discoverLink);
                                ActivityLauncher discoverLauncher = new ActivityLauncher(context, discoverIntent, -1, null, null);
                                discoverLauncher.withNewTaskFlags();
                                discoverLauncher.launch();
                                return true;
                            }
                            if (Objects.equals(pathSegments.get(0), "collections")) {
                                // The last segment becomes the permalink, so /collections alone
                                // passes the word collections itself. Unlike the other routes,
                                // this launch adds no new-task flags.
                                String permalink = pathSegments.get(pathSegments.size() - 1);
                                Intent collectionsIntent = new Intent(context, CollectionsActivity.class);
                                collectionsIntent.putExtra("ExtraParameterPermalink", permalink);
                                new ActivityLauncher(context, collectionsIntent, -1, null, null).launch();
                                return true;
                            }
                            // Any remaining one-segment path is treated as a project permalink
                            // unless a check below rejects it. Longer unmatched paths return
                            // false.
                            if (pathSegments.size() == 1) {
                                // Each of these prefixes, and the channel substring, returns false
                                // without launching anything.
                                if (uri.toString().startsWith(ApiUrl.of("https://crowdfund.example/notices"))) {
                                    return false;
                                }
                                if (uri.toString().contains("https://crowdfund.channel.example/")) {
                                    return false;
                                }
                                if (uri.toString().startsWith("https://blog.crowdfund.example")) {
                                    return false;
                                }
                                if (uri.toString().startsWith("https://creator.crowdfund.example")) {
                                    return false;
                                }
                                if (uri.toString().startsWith(ApiUrl.of("https://crowdfund.example/start"))) {
                                    return false;
                                }
                                // Links on a subdomain of the main host are not treated as projects
                                if (!TextFormatKt.isStagingUrl(uri.getAuthority())) {
                                    String hostAuthority = uri.getAuthority();
                                    int dotCount = 0;
                                    if (hostAuthority != null) {
                                        for (int index = 0; index < hostAuthority.length(); index++) {
                                            if (hostAuthority.charAt(index) == '.') {
                                                dotCount++;
                                            }
                                        }
                                    }
                                    if (dotCount >= 2) {
                                        String subdomainAuthority = uri.getAuthority();
                                        if (subdomainAuthority != null && subdomainAuthority.contains("crowdfund.example")) {
                                            return false;
                                        }
                                    }
                                }
                                // The first segment is inserted as is: /myproject gives
                                // project?permalink=myproject. ProjectDetailActivity instead
                                // receives the same segment under ExtraParameterProjectId.
                                String projectLink = "rennovik://rennovik.view/" + "project?permalink=" + pathSegments.get(0);
                                if (Objects.equals(openInMain, Boolean.TRUE)) {
                                    Intent mainIntent = new Intent(context, MainActivity.class);
                                    mainIntent.putExtra("ExtraParameterDeepLink", projectLink);
                                    ActivityLauncher mainLauncher = new ActivityLauncher(context, mainIntent, -1, null, null);
                                    mainLauncher.withNewTaskFlags();
                                    mainLauncher.launch();
                                } else {
                                    Intent projectIntent = new Intent(context, ProjectDetailActivity.class);
                                    projectIntent.putExtra("ExtraParameterProjectId", pathSegments.get(0));
                                    new ActivityLauncher(context, projectIntent, -1, null, null).launch();
                                }
                                return true;
                            }
                            // Multi-segment paths under the main host that match no route end
                            // here.
                            return false;
                        }
                    }
                }
            } else {
                String otherAuthority = uri.getAuthority();
                // A null authority also reaches this test and passes it, so the whole URI goes to
                // an ACTION_VIEW intent. Authorities containing the excluded substring fall
                // through to the false below. startActivity is called directly, without
                // ActivityLauncher; if it throws, for example when no app can open the URI, the
                // catch returns false.
                if (!(otherAuthority != null && otherAuthority.contains("naver"))) {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return true;
                }
            }
            // Reached for a matching host with an empty path or a year-pattern segment, and for
            // the excluded authority.
            return false;
        } catch (Exception ignored) {
        }
        return false;
    }
}
