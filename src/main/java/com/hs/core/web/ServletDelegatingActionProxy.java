package com.hs.core.web;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.struts.DelegatingActionProxy;

/**
 * 委托给 Spring 管理的 action 时，也把 ActionServlet 交给它(如同 Struts 对自己创建的 action 所做的)，
 * 供读取 getServlet()(如其 ServletContext)的 action 使用
 */
public class ServletDelegatingActionProxy extends DelegatingActionProxy {

	@Override
	protected Action getDelegateAction(ActionMapping mapping) {
		Action action = super.getDelegateAction(mapping);
		// Spring creates the delegate, so it has no ActionServlet of its own. It is set on every
		// lookup, before the action runs, so getServlet() inside the delegate sees the proxy's
		// servlet.
		action.setServlet(getServlet());
		return action;
	}
}
