package com.nortazo.building.net.progress;

import c.n;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class FileConverterFactory extends c.e.a_2 {

    public static FileConverterFactory getInstance() {
        return new FileConverterFactory();
    }

    @Override
    public c.e<ResponseBody, File> a(Type type, Annotation[] annotations, n retrofit) {
        return FileResponseConverter.INSTANCE;
    }
}
