/*
 * Wraps a request in a progress dialog. onBefore shows the dialog and onAfter hides it; in
 * between, readBody turns the response text into a T, which deliver passes to the subclass's
 * onSuccess.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求时显示加载框的回调：把返回的 JSON 按子类给出的类型解析后交给 onSuccess，失败交给 onError。
 */
public abstract class DialogCallback<T> extends com.lzy.okgo.callback.AbsCallback {
    private final ProgressDialog dialog;

    public DialogCallback(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        // The isShowing checks stop show or dismiss from repeating if a hook runs more than once.
        if (!dialog.isShowing()) dialog.show();
    }

    @Override
    public Object readBody(Response response, Handler main) throws Exception {
        // T is taken from the runtime class's generic superclass, so the callback must be a direct
        // subclass with a concrete type argument, such as new DialogCallback<Foo>(activity){...};
        // otherwise the cast or the lookup fails. The whole body is read as one string before
        // parsing.
        return new Gson().fromJson(response.body().string(),
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deliver(Object data, Call call, Response response) {
        onSuccess((T) data, call, response);
    }

    @Override
    public void onAfter(Object data, Exception e) {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public abstract void onSuccess(T data, Call call, Response response);
}
