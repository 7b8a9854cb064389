package com.jalnevik.brirolio.support.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge between a page's JavaScript and native modules. The page calls
 * {@code window.<bridgeName>.call(module, method, parameters)}, which goes through prompt(); the
 * message names a registered module (its class name without "Module", lower-cased first letter)
 * and one of its public methods taking the string values of the parameters; the method's return
 * value is handed back to the page.
 */
public final class JsBridge {
    private static final JsBridge CONFIGURATOR = new JsBridge();
    private final Map<String, Object> modules = new HashMap<>();

    private JsBridge() {
    }

    /** The process-wide setup: bridge name, modules, debug logging. */
    public static JsBridge getInstance() {
        return CONFIGURATOR;
    }

    public JsBridge setBridgeName(String name) {
        JsBridgeConfig.getInstance().setBridgeName(name);
        return this;
    }

    public JsBridge registerModules(Class<?>... moduleClasses) {
        for (Class<?> c : moduleClasses) {
            if (!JsBridgeConfig.getInstance().getModuleClasses().contains(c)) {
                JsBridgeConfig.getInstance().getModuleClasses().add(c);
            }
        }
        return this;
    }

    public void init(boolean debug) {
        JsBridgeConfig.getInstance().setDebugEnabled(debug);
    }

    /** A bridge for one web view, with a fresh instance of each registered module. */
    public static JsBridge loadModule() {
        JsBridge bridge = new JsBridge();
        for (Class<?> c : JsBridgeConfig.getInstance().getModuleClasses()) {
            try {
                bridge.modules.put(moduleName(c), c.getDeclaredConstructor().newInstance());
            } catch (Exception e) {
                JsBridgeLogger.error("cannot create module " + c.getName(), e);
            }
        }
        return bridge;
    }

    private static String moduleName(Class<?> c) {
        String name = c.getSimpleName().replaceAll("Module$", "");
        return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** Defines the bridge object in the page. */
    public void injectBridge(WebView webView) {
        String name = JsBridgeConfig.getInstance().getBridgeName();
        String js = "(function(){if(window." + name + ")return;var id=0;window." + name + "={call:function(m,f,p){"
                + "var ps=[];for(var k in (p||{})){ps.push({name:k,type:typeof p[k]=='number'?1:0,value:String(p[k])});}"
                + "return prompt(JSON.stringify({id:++id,module:m,method:f,parameters:ps}));}};})();";
        webView.evaluateJavascript(js, null);
    }

    /** Runs a bridge call sent through prompt(); false when the message is not one. */
    public boolean handlePrompt(String message, JsPromptResult result) {
        JsBridgeMessage call = JsBridgeMessage.parse(message);
        if (call == null || call.getModule() == null) return false;
        Object module = modules.get(call.getModule());
        Object value = null;
        if (module == null) {
            JsBridgeLogger.debug("unknown module " + call.getModule());
        } else {
            List<JsBridgeMessage.JsBridgeParameter> params = call.getParameters();
            int count = params == null ? 0 : params.size();
            for (Method m : module.getClass().getMethods()) {
                if (!m.getName().equals(call.getMethod()) || m.getParameterTypes().length != count) continue;
                Object[] args = new Object[count];
                for (int i = 0; i < count; i++) args[i] = params.get(i).getValue();
                try {
                    value = m.invoke(module, args);
                } catch (Exception e) {
                    JsBridgeLogger.error("call " + call.getModule() + "." + call.getMethod() + " failed", e);
                }
                break;
            }
        }
        result.confirm(value == null ? "" : String.valueOf(value));
        return true;
    }

    public void release() {
        modules.clear();
    }
}
