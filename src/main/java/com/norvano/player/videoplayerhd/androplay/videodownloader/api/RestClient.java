/*
 * Builds one shared Retrofit instance for the Instagram host and hands out service proxies from
 * it. The single RestClient is created when the class loads. Its constructor sets up an OkHttp
 * client with two-minute timeouts and two interceptors, then builds Retrofit with a Gson converter
 * and an RxJava2CallAdapterFactory. getInstance records the activity and returns that instance.
 * getService turns the APIServices interface into a proxy backed by the stored Retrofit.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.norvano.player.videoplayerhd.androplay.AppController;
import com.norvano.player.videoplayerhd.androplay.R;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import app.rxadapter.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public class RestClient {
    private static Activity mActivity;
    private static Retrofit retrofit;
    /**
     * This is created during class initialisation, so the constructor runs once and the static
     * retrofit is set before any caller can reach getInstance.
     */
    private static final RestClient restClient = new RestClient();

    private RestClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order they are added, so the rewriting interceptor
        // wraps the logging one. The logger sees the body first, and the rewrite happens on the
        // way back to Retrofit.
        OkHttpClient okClient = new OkHttpClient.Builder().readTimeout(2, TimeUnit.MINUTES).connectTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).addInterceptor(new Interceptor() {
            // Re-serializes successful JSON responses and logs them.
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response originalResponse = null;
                try {
                    originalResponse = chain.proceed(chain.request());
                    // Any status but 200, including other 2xx codes, goes back untouched with its
                    // body unread.
                    if (originalResponse.code() != 200) {
                        return originalResponse;
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    // No response came, so the caller gets the timeout.
                    throw e;
                }
                // This is declared outside the try so the catch can tell whether the body was
                // already consumed.
                String rawResponse = null;
                try {
                    // string() drains the body, which can be read only once, so every path after
                    // this must attach a fresh body.
                    rawResponse = originalResponse.body().string();
                    // Parsing and printing again gives a compact single-line form. A body that is
                    // not a JSON object, such as an array, throws here.
                    String strResponse = new JSONObject(rawResponse).toString();
                    printMsg(strResponse);
                    ResponseBody body = ResponseBody.create(originalResponse.body().contentType(), strResponse);
                    return originalResponse.newBuilder().body(body).build();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that is no JSON object goes on as it was read.
                    return rawResponse == null ? originalResponse : originalResponse.newBuilder()
                            .body(ResponseBody.create(originalResponse.body().contentType(), rawResponse)).build();
                }
            }
        }).addInterceptor(loggingInterceptor).build();
        // This is true only on the single constructor run, and the client built above is used only
        // inside this branch.
        if (retrofit == null) {
            List<Converter.Factory> converterFactories = new ArrayList<>();
            List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
            // The Instagram host comes from a setting.
            HttpUrl baseUrl = HttpUrl.get(AppController.instance.getString(R.string.instagram_base_url));
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            // A base URL without a trailing slash would make relative endpoint paths replace its
            // last segment. The setting ends in /, so the check passes.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            converterFactories.add(GsonConverterFactory.create(gson));
            callAdapterFactories.add(new RxJava2CallAdapterFactory(null, false));
            Objects.requireNonNull(okClient, "client == null");
            Retrofit.Builder builder = new Retrofit.Builder().client(okClient).baseUrl(baseUrl);
            // The builder puts its built-in converters first and its default call adapters last,
            // so gson and RxJava2CallAdapterFactory sit between them.
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : callAdapterFactories) {
                builder.addCallAdapterFactory(factory);
            }
            retrofit = builder.build();
        }
    }

    public static RestClient getInstance(Activity activity) {
        mActivity = activity;
        return restClient;
    }

    // Logs the text in chunks of 4050 characters.
    private void printMsg(String msg) {
        // Integer division gives the number of full chunks, and the loop runs once more for the
        // remainder. For 9000 characters, chunkCount is 2, so the pieces are 0–4050, 4050–8100 and
        // 8100 to the end.
        int chunkCount = msg.length() / 4050;
        for (int i = 0; i <= chunkCount; i++) {
            int max = (i + 1) * 4050;
            if (max >= msg.length()) {
                Log.d("Response::", msg.substring(i * 4050));
            } else {
                Log.d("Response::", msg.substring(i * 4050, max));
            }
        }
    }

    public APIServices getService() {
        // This reads the static field into a local and fails with NullPointerException if Retrofit
        // was never built.
        Retrofit retrofit2 = retrofit;
        Objects.requireNonNull(retrofit2);
        final Class<APIServices> apiServices = APIServices.class;
        if (!apiServices.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // This walks APIServices and each interface it extends, breadth first, and rejects the
        // first one that declares type parameters.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(apiServices);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ").append(candidate.getName());
                // The parent is named only when the generic type is an inherited interface.
                if (candidate != APIServices.class) {
                    message.append(" which is an interface of ").append(APIServices.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // Every call on the returned proxy is routed through Retrofit's handler.
        return retrofit2.create(apiServices);
    }
}
