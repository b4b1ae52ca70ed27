package com.eldanex.ux.user.bean;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class UserCriteria implements Serializable {
	private String loginName;
	private String emailAddress;
}
