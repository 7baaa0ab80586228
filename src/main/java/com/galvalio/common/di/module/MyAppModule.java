/*
 * Supplies the networking graph for Dagger: one OkHttpClient, a Retrofit on top of it, and a
 * ManageRepository wrapping the generated ManageApi, each scoped Singleton. The base URL comes
 * from the constructor, and the client adds the stored user token to outgoing requests.
 */
package com.galvalio.common.di.module;

import android.text.TextUtils;

import com.galvalio.common.di.didata.customgson.CustomGsonConverterFactory;
import com.galvalio.common.di.http.api.ManageApi;
import com.galvalio.common.di.http.repository.ManageRepository;
import com.galvalio.common.manager.UserManager;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求: Retrofit on the given server address, sending the signed-in user's token.
 */
@Module
public class MyAppModule {
    private final String url;

    public MyAppModule(String url) {
        this.url = url;
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on each request, so logging in or out takes effect without
                    // rebuilding the client. When the token is null or empty, the request goes out
                    // without the header.
                    String token = UserManager.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        // header replaces any Authorization header the request already had instead
                        // of adding a second one.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit rejects a base URL whose path does not end in a slash. For example, a url
        // ending in /api/ works and one ending in /api fails here.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(CustomGsonConverterFactory.create(new Gson()))
                .build();
    }

    @Singleton
    @Provides
    ManageRepository provideManageRepository(Retrofit retrofit) {
        return new ManageRepository(retrofit.create(ManageApi.class));
    }
}
