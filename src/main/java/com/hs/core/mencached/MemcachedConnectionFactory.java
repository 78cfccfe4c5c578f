/*
 * A connection factory whose operation timeout (36000 by default) and queue length (10 by default)
 * can be set as bean properties. Otherwise it behaves as spymemcached's default factory.
 */
package com.hs.core.mencached;

import net.spy.memcached.ConnectionFactory;
import net.spy.memcached.DefaultConnectionFactory;

/**
 * 封装connectionFactory
 */
public class MemcachedConnectionFactory extends DefaultConnectionFactory implements ConnectionFactory{
    private  long operationTimeout=36000;
    private  int opQueueLen=10;
    /**
     * Overrides the base factory's getOperationTimeout, so clients built from this factory use the
     * value of this field.
     */
    public long getOperationTimeout(){return operationTimeout;}

    public void setOperationTimeout(long operationTimeout) {
        this.operationTimeout = operationTimeout;
    }

    public int getOpQueueLen() {
        return opQueueLen;
    }

    public void setOpQueueLen(int opQueueLen) {
        this.opQueueLen = opQueueLen;
    }
}
