/*
 * Holds three string-to-string maps loaded from the Spring XML file
 * /permission/baseConfigContext.xml on the classpath. getInstance builds the bean named
 * baseConfigObj from that file on the first call and caches it in a static field, so later callers
 * share the same object and maps. The setters are how the bean factory fills the maps.
 */
package com.hs.mims.utils;

import java.io.Serializable;
import java.net.URL;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;

public class BaseConfigObj implements Serializable {

    /**
     * Cached result of the first getInstance call; stays null until then.
     */
    private static BaseConfigObj instance        = null;

    protected static final Log   log             = LogFactory.getLog(BaseConfigObj.class);
    private Map<String, String>  openAccountMap;

    private Map<String, String>  spotKindMap;

    private Map<String, String>  fromPageMap;

    /**
     * Synchronized so that a second caller waits and then finds the cached instance instead of
     * parsing the file again. The BaseConfigObj created inside is used only to locate the resource
     * through its class; the object returned is the one the bean factory builds.
     */
    public synchronized static BaseConfigObj getInstance() {
        if (instance == null) {
            String configPathString = "/permission/baseConfigContext.xml";
            BaseConfigObj baseConfigObj = new BaseConfigObj();
            URL url = baseConfigObj.getClass().getResource(configPathString);
            Resource res = new UrlResource(url);
            org.springframework.beans.factory.xml.XmlBeanFactory factory = new XmlBeanFactory(res);
            instance = (BaseConfigObj) factory.getBean("baseConfigObj");
            return instance;
        } else {
            return instance;
        }
    }

    public Map<String, String> getSpotKindMap() {
        return spotKindMap;
    }

    public void setSpotKindMap(Map<String, String> spotKindMap) {
        this.spotKindMap = spotKindMap;
    }

    public Map<String, String> getFromPageMap() {
        return fromPageMap;
    }

    public void setFromPageMap(Map<String, String> fromPageMap) {
        this.fromPageMap = fromPageMap;
    }

    public Map<String, String> getOpenAccountMap() {
        return openAccountMap;
    }

    public void setOpenAccountMap(Map<String, String> openAccountMap) {
        this.openAccountMap = openAccountMap;
    }

}
