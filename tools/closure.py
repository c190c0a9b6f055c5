#!/usr/bin/env python3
# Resolve the Gradle-style (highest wins) closure of a direct dependency list, fetching with mvn.
import os, sys, json, subprocess, re, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor
M2 = os.path.expanduser('~/.m2/repository')
def path(g,a,v,ext): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.{ext}"
failed=set()
def fetch(g,a,v,ext):
    p=path(g,a,v,ext)
    if os.path.exists(p): return p
    key=(g,a,v,ext)
    if key in failed: return None
    r=subprocess.run(['mvn','-q','-B','dependency:get',f'-Dartifact={g}:{a}:{v}:{ext}','-Dtransitive=false'],capture_output=True,text=True)
    if os.path.exists(p): return p
    failed.add(key); return None
def prefetch(items):
    with ThreadPoolExecutor(12) as ex: list(ex.map(lambda t: fetch(*t), items))
NS='{http://maven.apache.org/POM/4.0.0}'
def t(e,n):
    x=e.find(NS+n) if e is not None else None
    return x.text.strip() if x is not None and x.text else None
def pom_model(g,a,v,depth=0):
    p=fetch(g,a,v,'pom')
    if not p: return None
    root=ET.parse(p).getroot()
    props={}; dm={}
    par=root.find(NS+'parent')
    if par is not None and depth<6:
        pm=pom_model(t(par,'groupId'),t(par,'artifactId'),t(par,'version'),depth+1)
        if pm: props.update(pm['props']); dm.update(pm['dm'])
    gid=t(root,'groupId') or (t(par,'groupId') if par is not None else g)
    ver=t(root,'version') or (t(par,'version') if par is not None else v)
    props.update({'project.version':ver,'project.groupId':gid,'version':ver,'pom.version':ver})
    pe=root.find(NS+'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS,'')]=(c.text or '').strip()
    def interp(s):
        if s is None: return s
        for _ in range(5):
            s2=re.sub(r'\$\{([^}]+)\}',lambda m: props.get(m.group(1),m.group(0)),s)
            if s2==s: break
            s=s2
        return s
    dme=root.find(NS+'dependencyManagement')
    if dme is not None:
        for d in dme.iter(NS+'dependency'):
            dm[(interp(t(d,'groupId')),interp(t(d,'artifactId')))]=interp(t(d,'version'))
    deps=[]
    de=root.find(NS+'dependencies')
    if de is not None:
        for d in de.findall(NS+'dependency'):
            sc=t(d,'scope') or 'compile'
            if sc not in('compile','runtime') or t(d,'optional')=='true': continue
            dg,da=interp(t(d,'groupId')),interp(t(d,'artifactId'))
            dv=interp(t(d,'version')) or dm.get((dg,da))
            deps.append((dg,da,dv,t(d,'type') or 'jar'))
    return {'props':props,'dm':dm,'deps':deps,'packaging':interp(t(root,'packaging')) or 'jar'}
def clean(v):
    if v is None: return None
    m=re.match(r'^\[([^,\]]+)\]$',v)
    if m: return m.group(1)
    m=re.match(r'^[\[(]([^,]*),',v)
    if m and m.group(1): return m.group(1)
    return v
def module_info(g,a,v):
    p=fetch(g,a,v,'module')
    if not p: return None
    j=json.load(open(p))
    vs=j.get('variants',[])
    def score(var):
        at=var.get('attributes',{})
        s=0
        pt=at.get('org.jetbrains.kotlin.platform.type')
        if pt=='androidJvm': s+=10
        elif pt=='jvm': s+=5
        elif pt is None: s+=3
        else: s-=100
        u=at.get('org.gradle.usage','')
        if u=='java-runtime': s+=2
        elif u=='java-api': s+=1
        else: s-=50
        if at.get('org.gradle.category','library')!='library': s-=100
        bt=at.get('com.android.build.api.attributes.BuildTypeAttr')
        if bt and bt!='release': s-=5
        if 'docs' in var.get('name','').lower() or 'source' in var.get('name','').lower(): s-=100
        return s
    best=max(vs,key=score) if vs else None
    if best is None or score(best)<-20: return None
    if 'available-at' in best:
        aa=best['available-at']
        return {'redirect':(aa['group'],aa['module'],aa['version'])}
    deps=[]
    for d in best.get('dependencies',[]):
        ver=d.get('version',{})
        dv=ver.get('strictly') or ver.get('requires') or ver.get('prefers')
        if dv is None: continue
        deps.append((d['group'],d['module'],clean(dv),None))
    files=best.get('files',[])
    ext='jar'
    for f in files:
        if f['name'].endswith('.aar'): ext='aar'
    if not files: ext='pom'
    return {'deps':deps,'ext':ext}
def vkey(v):
    parts=re.split(r'[.\-]',v)
    out=[]
    for p in parts:
        if p.isdigit(): out.append((1,int(p),''))
        else:
            q={'alpha':-4,'beta':-3,'rc':-2,'android':0}.get(re.sub(r'\d+','',p).lower(),-1)
            out.append((0,q,p))
    return out
cache={}
def info(g,a,v):
    k=(g,a,v)
    if k in cache: return cache[k]
    mi=module_info(g,a,v)
    if mi and 'redirect' in mi:
        res={'redirect':mi['redirect']}
    elif mi:
        res={'deps':mi['deps'],'ext':mi['ext']}
    else:
        pm=pom_model(g,a,v)
        if pm is None: res={'missing':True}
        else:
            pk=pm['packaging']
            ext='aar' if pk=='aar' else ('pom' if pk=='pom' else 'jar')
            if pk=='bundle': ext='jar'
            res={'deps':[(dg,da,clean(dv),dt) for dg,da,dv,dt in pm['deps'] if dv],'ext':ext}
    cache[k]=res; return res
def main():
    direct=[l.strip().split(':') for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    pinned={(g,a):v for g,a,v in direct}
    chosen=dict(pinned)
    for it in range(30):
        seen={}; order=[]
        frontier=[(g,a) for (g,a) in chosen if (g,a) in pinned]
        visited=set()
        req={}
        while frontier:
            prefetch([(g,a,chosen[(g,a)],e) for g,a in frontier for e in ('module','pom')])
            nxt=[]
            for g,a in frontier:
                if (g,a) in visited: continue
                visited.add((g,a))
                v=chosen[(g,a)]
                inf=info(g,a,v)
                deps=[]
                if 'redirect' in inf: deps=[inf['redirect']+(None,)]
                elif 'deps' in inf: deps=inf['deps']
                for dg,da,dv,_ in deps:
                    if dv is None: continue
                    req.setdefault((dg,da),set()).add(dv)
                    cur=chosen.get((dg,da))
                    if (dg,da) in pinned: pass
                    elif cur is None or vkey(dv)>vkey(cur): chosen[(dg,da)]=dv
                    nxt.append((dg,da))
            frontier=nxt
        stale=[k for k in chosen if k not in visited]
        for k in stale: del chosen[k]
        # verify stability
        changed=False
        for k,vs in req.items():
            if k in pinned: continue
            m=max(vs,key=vkey)
            if chosen.get(k)!=m: chosen[k]=m; changed=True
        if not changed and not stale: break
    out=[]
    for (g,a),v in sorted(chosen.items()):
        inf=info(g,a,v)
        if 'redirect' in inf: kind='redirect'
        elif 'missing' in inf: kind='MISSING'
        else: kind=inf['ext']
        out.append(f"{g}:{a}:{v}\t{kind}")
    print('\n'.join(out))
main()
