package com.norvano.player.videoplayerhd.androplay.videodownloader.api;

import android.app.Activity;
import android.util.Log;

import hf.BuiltInConverters;
import hf.CallAdapter;
import hf.CompletableFutureCallAdapterFactory;
import hf.DefaultCallAdapterFactory;
import hf.OptionalConverterFactory;
import hf.Platform;
import hf.Retrofit;
import hf.a0_2;

import app.rxadapter.g_2;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import jf.a_2;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.adapter.h_2;

public class RestClient {
    private static Activity mActivity;
    private static Retrofit retrofit;
    /**
     * Created eagerly at class load, so the constructor runs exactly once and retrofit is still
     * null when it checks.
     */
    private static final RestClient restClient = new RestClient();

    private RestClient() {
        HttpLoggingInterceptor interceptorLoging = new HttpLoggingInterceptor();
        interceptorLoging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okClient = new OkHttpClient.Builder().readTimeout(2, TimeUnit.MINUTES).connectTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).addInterceptor(new Interceptor() {
            // Re-serializes successful JSON responses and logs them.
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response originalResponse = null;
                try {
                    originalResponse = chain.proceed(chain.request());
                    // Non-200 responses pass through with their body unread.
                    if (originalResponse.code() != 200) {
                        return originalResponse;
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    return originalResponse;
                }
                try {
                    // Reading the body consumes it, so a fresh body must be built below for
                    // downstream readers.
                    String strResponse = new JSONObject(originalResponse.body().string()).toString();
                    RestClient.this.printMsg("" + strResponse);
                    // Keeps the original content type on the re-serialized text.
                    ResponseBody body = ResponseBody.create(originalResponse.body().contentType(), strResponse);
                    return originalResponse.newBuilder().body(body).build();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return originalResponse;
                }
            }
        }).addInterceptor(interceptorLoging).build();
        if (retrofit == null) {
            Platform platform = Platform.b;
            List converterFactories = new ArrayList<>();
            List callAdapterFactories = new ArrayList<>();
            HttpUrl baseUrl = HttpUrl.get("https://www.instagram.com/");
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            // A base URL without a trailing slash would make relative endpoint paths replace its
            // last segment. Here the path segments are [""], so the check passes.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            h_2 gson = new h_2();
            converterFactories.add(new a_2(gson));
            // Listed before the default adapters, so it is tried first for each return type.
            callAdapterFactories.add(new g_2(null, false));
            Objects.requireNonNull(okClient, "client == null");
            Executor callbackExecutor = platform.a();
            List allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
            allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
            // Sized for the built-ins, the custom converters and the optional one.
            List allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // BuiltInConverters goes first so it handles its built-in body types before gson sees
            // them.
            allConverterFactories.add(new BuiltInConverters());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
            retrofit = new Retrofit(okClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
        }
    }

    public static RestClient getInstance(Activity activity) {
        // Each call replaces the stored activity; every caller shares one instance.
        mActivity = activity;
        return restClient;
    }

    // Logs the text in chunks of 4050 characters.
    private void printMsg(String msg) {
        // For a 9000-character message, chunkCount is 2, giving 0–4050, 4050–8100 and 8100–9000.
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
        Retrofit retrofit2 = retrofit;
        Objects.requireNonNull(retrofit2);
        final Class<APIServices> apiServices = (Class<APIServices>) APIServices.class;
        if (!apiServices.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(apiServices);
        // Walks the interface and all its superinterfaces breadth-first; any generic one is
        // rejected.
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ").append(candidate.getName());
                if (candidate != APIServices.class) {
                    message.append(" which is an interface of ").append(APIServices.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        if (retrofit2.g) {
            Platform platform = Platform.b;
            for (Method method : APIServices.class.getDeclaredMethods()) {
                // Static methods are never validated, and on platforms where platform.a is set,
                // default methods are not either.
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit2.b(method);
                }
            }
        }
        InvocationHandler handler = new a0_2(retrofit2, apiServices);
        // Every call on the returned proxy is routed through the handler.
        return (APIServices) Proxy.newProxyInstance(apiServices.getClassLoader(), new Class[]{apiServices}, handler);
    }
}
