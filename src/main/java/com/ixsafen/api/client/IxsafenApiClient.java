package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.InternalDocSide;
import com.ixsafen.api.client.token.sdk.InternalSDKToken;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.io.IOException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The host app's way into the capture service (the SDK's entry is not in this tree): UploadApi on
 * the token's URL, every call signed with the token's Authorization header.
 */
public final class IxsafenApiClient {
    private static final String SDK_VERSION = "1.0.0";
    private static final String PLATFORM = "android";

    private final DocumentUploadClient documentUploadClient;

    public IxsafenApiClient(final InternalSDKToken token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", token.authorizationHeader()).build()))
                .build();
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        });
        UploadApi api = new Retrofit.Builder().baseUrl(token.buildUrl()).client(client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build().create(UploadApi.class);
        documentUploadClient = new DocumentUploadClient(() -> token, api);
    }

    /** Uploads one side of a document image (JPEG) and returns the service's record of it; blocks. */
    public DocumentUpload uploadDocument(DocType type, InternalDocSide side, byte[] jpeg) throws IOException {
        Response<DocumentUpload> response = documentUploadClient.uploadDocumentCall(null, type, side.getId(), jpeg,
                null, side, null, null, SDK_VERSION, PLATFORM).execute();
        if (!response.isSuccessful() || response.body() == null) throw new HttpException(response);
        return response.body();
    }
}
