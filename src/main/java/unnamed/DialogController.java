/*
 * Carries out UI work for a DialogHost's activity. It builds alert dialogs, shows interstitials
 * kept in a shared cache keyed by event name, toggles a loading dialog, opens URLs through a chain
 * of browser fallbacks, and dismisses or queues request dialogs. All interstitial work is skipped
 * while AppContext.ready is true. trackEvent creates or replaces cache entries and calls show on
 * them. maybeShowInterstitial only presents entries already in the cache, and the static
 * lastShownTime rate-limits it across all instances.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.elrovan.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class DialogController {
    public final DialogHost host;

    public DialogController(DialogHost host) {
        this.host = host;
    }

    public final void showAlert(AlertData data) {
        // The wrapper holds the password view so the neutral button's InputListener can reach it
        // after the dialog is built. It stays empty when data has no passwordInfo.
        Wrapper wrapper = new Wrapper();
        DialogHost dialogHost = this.host;
        AlertBuilder alertBuilder = new AlertBuilder(dialogHost.activity);

        alertBuilder.setTitle(data.title);
        alertBuilder.setMessage(data.message);


        PasswordInfo pwInfo = data.passwordInfo;
        if (pwInfo != null) {
            PasswordInputView pwView = new PasswordInputView(dialogHost.activity);
            wrapper.value = pwView;
            pwView.setValue(pwInfo.getValue());
            ((PasswordInputView)wrapper.value).setHint(pwInfo.getHint());
            alertBuilder.setView((View) wrapper.value);
        }

        String positiveBtn = data.positiveText;
        if (positiveBtn != null) {
            // The positive and negative buttons share ButtonAction with the same data, and are
            // told apart by the 0 or 1 passed with it.
            alertBuilder.setPositiveButton(positiveBtn, new ButtonAction(data, 0));
        }

        String neutralBtn = data.neutralText;
        if (neutralBtn != null) {
            alertBuilder.setNeutralButton(neutralBtn,
                    new InputListener(data, wrapper));
        }

        String negativeBtn = data.negativeText;
        if (negativeBtn != null) {
            alertBuilder.setNegativeButton(negativeBtn, new ButtonAction(data, 1));
        }

        AlertDialogWrapper alertDialog = alertBuilder.create();
        alertDialog.show();

        String mainButton = data.positiveText;
        if (mainButton != null) {
            // The button with id -2 is recoloured to the ARGB int -5036514 after show, but only
            // when a positive label was set.
            alertDialog.getButton(-2).setTextColor(-5036514);
        }
    }

    /**
     * The earliest time, in epoch milliseconds, at which maybeShowInterstitial may go ahead; 0
     * means it has not been stamped yet. Being static, it is shared by every controller.
     */
    public static long lastShownTime;

    /**
     * Makes sure an interstitial exists for eventName and shows it. An entry in the FAILED or
     * DISMISSED state is replaced by a fresh one, and entries in any other state are reused as
     * they are.
     */
    public final void trackEvent(String eventName) {
        if (AppContext.ready)
            return;


        FeatureInitializer instance = FeatureInitializer.instance;
        MainActivity activity = this.host.activity;
        Map cache = FeatureInitializer.cache;

        InterstitialBase item = (InterstitialBase)cache.get(eventName);

        if (item == null) { // 从来没加载过
            item = new Interstitial(eventName);
            cache.put(eventName, item);
        } else {
            InterstitialState status = ((Interstitial)item).getState();
            if (status == InterstitialState.FAILED || status ==  InterstitialState.DISMISSED) {
                // 需要重新加载事件
                cache.remove(eventName);
                item = new Interstitial(eventName);
                cache.put(eventName, item);
            }
        }

        ((Interstitial)item).show(activity);



    }

    public final void setLoading(boolean show) {
        LoadingDialog dialog = (LoadingDialog) host.loadingDialog.getValue();
        if (show) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Tries a chain of launches in order. First Chrome, then the first non-excluded package that
     * handles VIEW for the URI and also resolves the Custom Tabs service. Last comes the default
     * handler for a bare http URI. A toast appears when no package is left or the final launch
     * throws.
     */
    public final void openUrl(String url) {
        MainActivity activity = (MainActivity) this.host.wrapper.target;

        // 创建URL对象
        Uri uri = Uri.parse(url);

        // 尝试使用Chrome打开
        String CHROME_PACKAGE = "com.android.chrome";
        boolean success = this.host.wrapper.launchUriInPackage(uri, CHROME_PACKAGE);

        // 如果使用Chrome打开失败，则通过intent解析尝试打开
        if (!success) {
            Iterable<String> supportingPackages;
            try {
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                List<ResolveInfo> resolvedActivityList = PackageQueries.queryIntentActivities(activity.getPackageManager(), viewIntent);
                List<String> packagesSupportingToCT = new ArrayList<>();
                supportingPackages = packagesSupportingToCT;

                // 找出一个支持CCT的浏览器
                for (ResolveInfo info : resolvedActivityList) {
                    String packageName = info.activityInfo.packageName;
                    // Packages on the exclusion list, and this app's own package, are never picked
                    // as link handlers.
                    if (!BrowserConfig.excludedPackages.contains(packageName) && !ObjectUtils.equals(packageName, activity.getPackageName())) {
                        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                        serviceIntent.setPackage(packageName);
                        // A package is kept only if it also resolves the Custom Tabs service
                        // action.
                        if (PackageQueries.resolveService(activity.getPackageManager(), serviceIntent) != null) {
                            packagesSupportingToCT.add(packageName);
                        }
                    }
                }
            } catch (Exception e) {
                // 查询失败时记录错误并使用空列表
                Logger.logError(e);
                // A failed query leaves an empty list, so preferredPackage becomes null and the
                // flow falls through to the default-browser step.
                supportingPackages = EmptyListHolder.instance;
            }

            // 去掉包名两端的空白
            List<String> trimmedPackages = new ArrayList<>(IterableUtils.sizeOrDefault(supportingPackages, 10));
            for (String packageName : supportingPackages) {
                trimmedPackages.add(StringUtils.trim(packageName).toString());
            }

            // 排除黑名单中的包，取第一个
            List<String> excludedPackages = trimmedPackages.stream()
                    .filter(packageName -> !BrowserConfig.excludedPackages.contains(packageName))
                    .collect(Collectors.toList());
            // The exclusion list is applied again after trimming, so a name padded with spaces
            // cannot slip past it. A null result skips the second launch attempt.
            String preferredPackage = (String) CollectionUtils.firstOrNull(excludedPackages);

            // 如果找到带CCT的包，则再次使用那个包打开链接
            if (preferredPackage != null) {
                success = this.host.wrapper.launchUriInPackage(uri, preferredPackage);
            }

            // 如果仍然没有找到，则尝试使用默认浏览器打开
            if (!success) {
                Intent defaultBrowserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
                ResolveInfo resolveInfo = PackageQueries.resolveActivity(activity.getPackageManager(), defaultBrowserIntent);
                String defaultBrowserPackage = resolveInfo != null ? resolveInfo.activityInfo.packageName : null;


                // An excluded default browser is treated like having none, which leads to the
                // toast.
                String filteredPackage = defaultBrowserPackage != null && !BrowserConfig.excludedPackages.contains(defaultBrowserPackage) ? defaultBrowserPackage : null;
                String finalPackage = filteredPackage != null ? StringUtils.trim(filteredPackage).toString() : null;

                // 输出提示信息
                String noBrowserMessage = "No web browser found. Please install a web browser to open links.";
                if (finalPackage == null) {
                    Toast.makeText(activity, noBrowserMessage, Toast.LENGTH_SHORT).show();
                } else {
                    // 打开链接
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage(finalPackage);
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable e) {
                        Logger.logError(e);
                        // 再次提示
                        Toast.makeText(activity, noBrowserMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * If a request dialog is tracked, it is dismissed and forgotten. Otherwise a navigation
     * command built with -1 and 0 is sent instead.
     */
    public final void clearPendingDialog() {
        DialogHost context = this.host;
        RequestDialog currentDialog = context.currentDialog;
        if (currentDialog == null) {
            NavigationController navigationController = context.getNavigator();
            NavigationCommand command = new NavigationCommand(navigationController, -1, 0);
            navigationController.navigate(command, false);
        } else {
            currentDialog.dismiss();
            this.host.currentDialog = null;
        }
    }

    /**
     * A SingleInstance request is dropped when a dialog for an equal request is still showing.
     * Requests are enqueued directly while the navigator's state is not saved. Otherwise they are
     * posted to the activity's action queue as a PendingRequest, or silently dropped if that queue
     * is null.
     */
    public final void handleRequest(DialogRequest request) {
        RequestType requestType = request.getType();
        RequestType singleInstance = RequestType.SingleInstance;
        boolean shouldBlock = false;
        if (requestType == singleInstance) {
            RequestDialog currentDialog = this.host.currentDialog;
            if (currentDialog != null) {
                // A tracked dialog that is no longer showing is cleared, and shouldBlock stays
                // false, so a stale dialog never blocks a new request.
                if (!currentDialog.isShowing()) {
                    this.host.currentDialog = null;
                } else if (ObjectUtils.equals(currentDialog.getRequest(), request)) {
                    shouldBlock = true;
                }
            }

            if (shouldBlock) {
                return;
            }
        }

        NavigationController navigator = this.host.getNavigator();
        if (!navigator.isStateSaved()) {
            this.host.enqueue(request);
            return;
        }

        ActionQueue actionQueue = this.host.activity.actionQueue;
        if (actionQueue != null) {
            actionQueue.post(new PendingRequest(this.host, request));
        }
    }

    /**
     * The first call only stamps the time. A later call goes ahead once now has reached
     * lastShownTime. For example, a call at t stamps t; a call at t+5000 ms goes ahead and moves
     * the stamp to t+65000 ms.
     */
    public final void maybeShowInterstitial(String eventName) {
        if (AppContext.ready) {
            return;
        }


        // 首次调用只记录时间
        long now = System.currentTimeMillis();
        long lastTime = lastShownTime;
        if (lastTime == 0) {
            lastShownTime = now;
            return;
        }

        // 在冷却时间之前 则返回
        if (now < lastTime) {
            return;
        }

        // The 60-second cooldown starts here, before the showing check and the cache lookup, so it
        // is used up even when nothing ends up presented.
        lastShownTime = now + 60 * 1000;

        FeatureInitializer instance = FeatureInitializer.instance;
        MainActivity activity = this.host.activity;
        Map cache = FeatureInitializer.cache;

        boolean isShowing = false;
        // Every cache value is cast to Interstitial. Even one entry in the SHOWING state stops a
        // second interstitial from being presented.
        if (!cache.isEmpty()) {
            Iterator iterator = cache.entrySet().iterator();
            int count = 0;

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Interstitial interstitial = (Interstitial)entry.getValue();
                if (interstitial.getState() == InterstitialState.SHOWING) {
                    count++;
                }
            }

            isShowing = count > 0;
        }

        // 正在显示插屏了
        if (isShowing) {
            return;
        }

        // Only an interstitial already cached, for example by trackEvent, is presented. An unknown
        // event name does nothing.
        InterstitialBase item = (InterstitialBase)cache.get(eventName);
        if (item != null) {
            Interstitial interstitial = (Interstitial)item;
            interstitial.present(activity);

        }

    }

}
