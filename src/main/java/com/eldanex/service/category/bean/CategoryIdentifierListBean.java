/*
 * Serializable bean wrapping a CategoryIdentifier list; the setter stores the caller's list
 * itself, so later changes to that list show through the getter.
 */
package com.eldanex.service.category.bean;

import com.eldanex.ux.common.bean.CategoryIdentifier;

import java.io.Serializable;
import java.util.List;

public class CategoryIdentifierListBean implements Serializable
{

  private List<CategoryIdentifier> categoryIdentifierList;
  
  public List<CategoryIdentifier> getCategoryIdentifierList()
  {
    return categoryIdentifierList;
  }

  public void setCategoryIdentifierList(List<CategoryIdentifier> categoryIdentifier)
  {
    this.categoryIdentifierList = categoryIdentifier;
  }
}
