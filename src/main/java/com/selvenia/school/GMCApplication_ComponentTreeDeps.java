/*
 * Empty final class that declares no members and cannot be subclassed.
 */
package com.selvenia.school;

public final class GMCApplication_ComponentTreeDeps {
}
