/*
 * Thin service over template column relations, the rows that hold a template's coordinates keyed
 * by templateId. Generic add, update, delete and list calls go to DtoBaseService. The template
 * lookup, the list without arguments and the status update go straight to the DAO.
 * TemplateBaseService reads, adds and updates these rows alongside its templates.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dao.TemplateColumnRelateBaseDao;
import com.calvevan.machine.dto.TemplateColumnRelateDto;
import com.calvevan.machine.entity.TemplateColumnRelateEntity;
import com.calvevan.machine.param.TemplateColumnRelateAddParam;
import com.calvevan.machine.param.TemplateColumnRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <strong>Title : TemplateColumnRelateBaseService</strong>.<br>
 *
 */
@Service
@Transactional
public class TemplateColumnRelateBaseService extends  DtoBaseService<TemplateColumnRelateBaseDao, TemplateColumnRelateEntity, TemplateColumnRelateDto>
implements  ITemplateColumnRelateBaseService {

    @Autowired
    private TemplateColumnRelateBaseDao templateColumnRelateBaseDao;

    @Override
    public TemplateColumnRelateDto addOne(TemplateColumnRelateAddParam objectAdd)
    {
        return super.add(objectAdd);
    }

    public List<TemplateColumnRelateDto> addBatch(List<TemplateColumnRelateAddParam> objectAddList)
    {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(TemplateColumnRelateUpdateParam objectUpdate)
    {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<TemplateColumnRelateUpdateParam> objectUpdateList)
    {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList)
    {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id)
    {
        return super.delete(id);
    }

    public List<TemplateColumnRelateDto> list(List<Long> idList, Page page)
    {
        return super.list(idList, page);
    }

    public List<TemplateColumnRelateDto> list(Map<String, Object> paramMap, Page page)
    {
        return super.list(paramMap, page);
    }

    @Override
    public List<TemplateColumnRelateDto> list() {
        // Takes no filter or page, unlike the two list overloads above.
        return templateColumnRelateBaseDao.list();
    }

    @Override
    public TemplateColumnRelateDto getTemplateColumnRelate(long templateId) {
        // Returns the relation for one template. TemplateBaseService treats an empty result as no
        // coordinates yet and adds a relation instead of updating one.
        return templateColumnRelateBaseDao.getTemplateColumnRelate(templateId);
    }

    @Override
    public void updateRelateStatus(long templateId) {
            // TemplateBaseService.deleteOne calls this with the template id, alongside the
            // template's own status update, rather than deleting a row.
            templateColumnRelateBaseDao.updateRelateStatus(templateId);
    }
}
