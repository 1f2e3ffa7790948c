package host;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.server.auditor.ssh.client.app.AppSettings;
import com.server.auditor.ssh.client.ui.chooseplan.data.SubscriptionsPricingResponse;
import com.server.auditor.ssh.client.ui.chooseplan.domain.SubscriptionPricingLoader;
import com.server.auditor.ssh.client.ui.chooseplan.domain.SubscriptionPricingLoader.PricingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stub.server.SyncServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host launcher stand-in: Robolectric is the app's host and has no launcher of its own. Starts the
 * screen (or the sync service) named in the system property {@code launch}, runs the steps after the
 * name, and after each one prints what the screen shows, what was started and what was logged.
 * Run: {@code mvn -q -B test -Dtest=HostLauncher -Dlaunch='<Name> <steps...>'}
 */
@RunWith(RobolectricTestRunner.class)
public class HostLauncher {
    private static final String USAGE = "usage: -Dlaunch='<Screen>Activity|SyncIntentService|PlanChoice|Deactivation <file> offline|online [set, extra, file or http steps to run before the start] [start] [set key=value] [extra key=value] [click <view id name>]"
            + " [back] [recreate] [sync] [http METHOD path [body]] [file <name in files dir> <path>]'";
    private static final List<String> STEPS = Arrays.asList("start", "set", "extra", "file", "click", "back", "recreate", "sync", "http");
    private static final String SCREENS = "com.server.auditor.ssh.client.screens.";
    private static final String SYNC_SERVICE = "com.server.auditor.ssh.client.synchronization.SyncIntentService";

    private final Application application = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings =
            application.getSharedPreferences(AppSettings.PREFERENCES_NAME, Context.MODE_PRIVATE);
    private final Intent start = new Intent();
    private ActivityController<? extends Activity> controller;
    private int logsPrinted;

    @Test
    public void launch() throws Exception {
        String launch = System.getProperty("launch", "").trim();
        if (launch.isEmpty()) {
            System.out.println(USAGE);
            throw new IllegalArgumentException(USAGE);
        }
        List<String[]> steps = parse(launch);
        String[] first = steps.remove(0);
        String name = first[0];
        SyncServer server = SyncServer.start(0);
        try {
            settings.edit().putString(AppSettings.BASE_URL, server.baseUrl()).commit();
            while (!steps.isEmpty() && Arrays.asList("set", "extra", "file", "http").contains(steps.get(0)[0])) {
                String[] step = steps.remove(0);
                if (step[0].equals("extra")) {
                    extra(step[1]);
                } else {
                    run(step[0], step[1]);
                }
            }
            if (!steps.isEmpty() && steps.get(0)[0].equals("start")) {
                steps.remove(0);
            }
            System.out.println("== start " + name);
            switch (name) {
                case "SyncIntentService":
                    sync();
                    break;
                case "PlanChoice":
                    Object pricing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> new SubscriptionPricingLoader().loadPricing(continuation));
                    System.out.println("pricing " + pricing);
                    SubscriptionsPricingResponse prices = pricing instanceof PricingResult.Success
                            ? ((PricingResult.Success) pricing).getSubscriptionPricing() : new SubscriptionsPricingResponse("", "");
                    PlanChoiceExample.run(application, prices.getProMonthlyPrice(), prices.getProYearlyPrice(), System.out);
                    break;
                case "Deactivation":
                    String[] args = first[1].split(" ");
                    DeactivationExampleKt.runDeactivationExample(args[0], args.length > 1 && args[1].equals("online"), System.out);
                    break;
                default:
                    Class<? extends Activity> screen = Class.forName(SCREENS + name).asSubclass(Activity.class);
                    // Unlike an Android home-screen launcher, which starts an app with an intent
                    // carrying the MAIN action and the LAUNCHER category, this stub's start intent
                    // holds only the screen class and any extras set before the start. The screen
                    // is built straight from its class name.
                    controller = Robolectric.buildActivity(screen, start.setClass(application, screen)).setup();
            }
            idleAndPrint();
            for (String[] step : steps) {
                System.out.println("== " + step[0] + (step[1].isEmpty() ? "" : " " + step[1]));
                run(step[0], step[1]);
                idleAndPrint();
            }
        } finally {
            server.stop();
        }
    }

    /** Splits the property into [keyword, argument] pairs; the first is the name. */
    private static List<String[]> parse(String launch) {
        List<String[]> steps = new ArrayList<>();
        for (String word : launch.split("\\s+")) {
            if (steps.isEmpty() || STEPS.contains(word)) {
                steps.add(new String[] {word, ""});
            } else {
                String[] step = steps.get(steps.size() - 1);
                step[1] = step[1].isEmpty() ? word : step[1] + " " + word;
            }
        }
        return steps;
    }

    private void run(String keyword, String argument) throws Exception {
        Activity activity = controller == null ? null : controller.get();
        switch (keyword) {
            case "set":
                set(argument);
                break;
            case "click":
                int id = application.getResources().getIdentifier(argument, "id", application.getPackageName());
                View view = activity == null ? null : activity.findViewById(id);
                if (view == null) {
                    throw new IllegalArgumentException("no view with id " + argument);
                }
                view.performClick();
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "recreate":
                controller.recreate();
                break;
            case "sync":
                sync();
                break;
            case "http":
                http(argument.split(" ", 3));
                break;
            case "file":
                String[] file = argument.split(" ", 2);
                Files.copy(Paths.get(file[1]), application.getFilesDir().toPath().resolve(file[0]), StandardCopyOption.REPLACE_EXISTING);
                break;
            default:
                throw new IllegalArgumentException(keyword + " only before the start; " + USAGE);
        }
    }

    private void set(String keyValue) {
        String[] pair = keyValue.split("=", 2);
        SharedPreferences.Editor editor = settings.edit();
        if (pair.length < 2 || pair[1].isEmpty()) {
            editor.remove(pair[0]);
        } else if (pair[1].equals("true") || pair[1].equals("false")) {
            editor.putBoolean(pair[0], Boolean.parseBoolean(pair[1]));
        } else {
            editor.putString(pair[0], pair[1]);
        }
        editor.commit();
    }

    private void extra(String keyValue) {
        String[] pair = keyValue.split("=", 2);
        String value = pair.length < 2 ? "" : pair[1];
        if (value.equals("true") || value.equals("false")) {
            start.putExtra(pair[0], Boolean.parseBoolean(value));
        } else if (value.matches("-?\\d{1,9}")) {
            start.putExtra(pair[0], Integer.parseInt(value));
        } else {
            start.putExtra(pair[0], value);
        }
    }

    /** One pass of the sync service, started anew. */
    private void sync() throws ClassNotFoundException {
        Class<? extends IntentService> service = Class.forName(SYNC_SERVICE).asSubclass(IntentService.class);
        Robolectric.buildIntentService(service, new Intent(start).setClass(application, service)).create().handleIntent().destroy();
    }

    /** A request to the app's base URL, as another device would send it. */
    private void http(String[] request) throws Exception {
        String base = settings.getString(AppSettings.BASE_URL, AppSettings.DEFAULT_BASE_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL(
                base.replaceAll("/$", "") + "/" + request[1].replaceAll("^/", "")).openConnection();
        connection.setRequestMethod(request[0]);
        if (request.length > 2) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request[2].getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(answer);
            in.close();
        }
        System.out.println("http " + status + " " + answer.toString(StandardCharsets.UTF_8));
    }

    private void idleAndPrint() {
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            Activity activity = controller.get();
            System.out.println("screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " finishing" : ""));
            print(activity.findViewById(android.R.id.content), "  ");
        }
        for (Intent intent; (intent = shadowOf(application).getNextStartedActivity()) != null; ) {
            print("started activity", intent);
        }
        for (Intent intent; (intent = shadowOf(application).getNextStartedService()) != null; ) {
            print("started service", intent);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsPrinted < logs.size(); logsPrinted++) {
            ShadowLog.LogItem item = logs.get(logsPrinted);
            if (item.type < Log.INFO || item.tag.equals("OverlayConfig")) {
                continue;
            }
            System.out.println("log " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
    }

    private void print(View view, String indent) {
        String idName = view.getId() <= 0xFFFFFF ? "-" : view.getResources().getResourceEntryName(view.getId());
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!idName.equals("-") || text != null && text.length() > 0) {
            String visibility = view.getVisibility() == View.VISIBLE ? "VISIBLE"
                    : view.getVisibility() == View.GONE ? "GONE" : "INVISIBLE";
            System.out.println(indent + idName + " " + view.getClass().getSimpleName()
                    + (text == null ? "" : " \"" + text + "\"")
                    + (view instanceof CompoundButton ? " checked=" + ((CompoundButton) view).isChecked() : "")
                    + " " + visibility);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void print(String what, Intent intent) {
        StringBuilder line = new StringBuilder(what).append(' ')
                .append(intent.getComponent() == null ? "" : intent.getComponent().flattenToShortString())
                .append(" action=").append(intent.getAction()).append(" data=").append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                line.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        System.out.println(line);
    }
}
