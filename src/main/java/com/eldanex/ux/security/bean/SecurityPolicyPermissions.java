/*
 * Policy permissions that reuse the four ObjectPermissions flags.
 */
package com.eldanex.ux.security.bean;

import com.eldanex.ux.object.bean.ObjectPermissions;

public class SecurityPolicyPermissions extends ObjectPermissions {
}
