/*
 * Single-method callback that hands a result back as an untyped Object.
 */
package com.service;

public interface ICallbackResult {
	public void OnBackResult(Object s);
}
