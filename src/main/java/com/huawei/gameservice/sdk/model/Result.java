/*
 * Empty base type that GameEventHandler.onResult takes and PayResult extends.
 */
package com.huawei.gameservice.sdk.model;

public class Result
{
}
