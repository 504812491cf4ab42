/*
 * SortState: a type that HashContext.createHash takes (its hash code); nothing calls a member of it yet.
 */
package com.pelnemex.super16.data.dao

class SortState {
}
