/*
 * Declares a class with no fields or methods of its own.
 */
package com.galrabex.resumemaker.dao;

public class CardDao {
}
