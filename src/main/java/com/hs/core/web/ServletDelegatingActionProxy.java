package com.hs.core.web;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionMapping;
import org.springframework.web.struts.DelegatingActionProxy;

/**
 * DelegatingActionProxy that also hands the ActionServlet to the Spring-managed action, as Struts does for the
 * actions it creates itself, for actions that read getServlet() (e.g. its ServletContext).
 */
public class ServletDelegatingActionProxy extends DelegatingActionProxy {

	@Override
	protected Action getDelegateAction(ActionMapping mapping) {
		Action action = super.getDelegateAction(mapping);
		action.setServlet(getServlet());
		return action;
	}
}
