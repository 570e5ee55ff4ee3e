package com.nortazo.building.utils;

/**
 * Unified logger.
 */
public abstract class Logger {

    public static final String defaultTag = null;

    private String tag;

    public Logger(){}

    /**
     * Creates a new logger.
     * @param tag Logger-specific tag.
     */
    public Logger(String tag) {
        this.tag = tag;
    }

    private static Class<? extends Logger> loggerClass;

    /**
     * Creates a new logger whose tag is the given /tag/ wrapped in brackets.
     */
    public static Logger create(String tag) {
        tag = "[" + tag + "]";
        Logger logger = null;
        if (null != loggerClass) {
            try {
                logger = (Logger) loggerClass.newInstance();
                logger.tag = tag;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        if (null == logger) {
            logger = new FileLogger(tag);
        }

        return logger;
    }

    /**
     * Base output methods do nothing; subclasses override them to log.
     */
    public void verbose(String tag, String msg){}
    public void debug(String tag, String msg){}
    public void info(String tag, String msg){}
    public void warn(String tag, String msg){}

}
