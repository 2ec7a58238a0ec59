package com.vellanex.grade12biology;

/**
 * One item of the task ring. ScrollAdapter reads the item's text and image from
 * GlobalApplicationClass by position, so the item itself carries nothing.
 */
public class MyBean {
}
