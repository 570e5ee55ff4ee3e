/*
 * Process-wide registry that gives each contract class one cached presenter. The presenter's type
 * comes from the contract's @Implement annotation and is built by reflection with a no-argument
 * constructor. bind creates the presenter on first use, then attaches the given view, detaching
 * any different view first. unbind detaches the presenter and drops it from the cache, but only
 * for the view currently attached. The map is a plain HashMap, so calls are expected from one
 * thread.
 */
package com.nortazo.building.model;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.base.BaseView;
import com.nortazo.building.model.annotation.Implement;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public class ContractProxy {

    private final static ContractProxy m_instance = new ContractProxy();
    /**
     * Keyed by contract class; each value is the presenter instance bound to that class.
     */
    private Map<Class, Object> m_objects = new HashMap<>();

    public static ContractProxy getInstance() {
        return m_instance;
    }

    private ContractProxy() {
    }

    /**
     * 初始化绑定
     */
    public void init(Class... cls) {
        // Classes without @Implement are skipped silently and leave no entry.
        for (Class cl : cls) {
            if (cl.isAnnotationPresent(Implement.class)) {
                Annotation[] annotations = cl.getDeclaredAnnotations();
                for (Annotation an : annotations) {
                    if (an instanceof Implement) {
                        try {
                            // Needs an accessible no-argument constructor. If reflection fails,
                            // the trace is printed and no entry is added, so a later bind on that
                            // class finds null.
                            m_objects.put(cl, ((Implement) an).value().newInstance());
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public <T> T bind(Class cls, BaseView view) {
        if (!m_objects.containsKey(cls)) {
            init(cls);
        }
        BasePresenter presenter = (BasePresenter) m_objects.get(cls);
        // Views are compared by identity, so binding the same view again leaves the presenter
        // untouched.
        if (view != presenter.getView()) {
            if (presenter.getView() != null) presenter.detachView();
            presenter.attachView(view);
        }
        return (T) presenter;
    }

    public void unbind(Class cls, BaseView view) {
        if (m_objects.containsKey(cls)) {
            BasePresenter presenter = (BasePresenter) m_objects.get(cls);
            // The presenter is dropped only when the given view is the attached one; if it
            // does not match, it stays cached and attached.
            if (view == presenter.getView()) {
                if (presenter.getView() != null) presenter.detachView();
                // Removing the entry means the next bind for this class builds a fresh presenter.
                m_objects.remove(cls);
            }
        }
    }
}
