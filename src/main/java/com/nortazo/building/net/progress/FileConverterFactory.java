/*
 * A Retrofit converter factory that turns every response body into a File through the shared
 * FileResponseConverter, whatever return type the service method declares.
 */
package com.nortazo.building.net.progress;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class FileConverterFactory extends Converter.Factory {

    /**
     * Creates a new factory on each call; all of them hand out the same converter.
     */
    public static FileConverterFactory getInstance() {
        return new FileConverterFactory();
    }

    @Override
    public Converter<ResponseBody, File> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return FileResponseConverter.INSTANCE;
    }
}
