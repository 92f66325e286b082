package com.briterix.main.bean;

import com.briterix.main.bean.cryptonym.CryptonymDetail;

/**
 * One anonymous post of a list: the same fields as the post in full (author, text, topics,
 * pictures, counts; dyIsLike says whether the user liked it).
 */
public class CryBean extends CryptonymDetail {
}
